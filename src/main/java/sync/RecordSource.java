package sync;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

import app.dashboard.Formatters;
import app.util.TimeUtils;

/**
 * What the report exports share: the export directory (cache/exports, served by the app's
 * FileProvider), the file-name stamp, CSV and JSON escaping, kWh text and the PDF line layout
 * (A4 pages of 595 x 842 points).
 */
public final class RecordSource {
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;
    public static final float MARGIN = 40.0f;

    public final DateTimeFormatter utcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").withZone(TimeUtils.ZONE);

    private final Context context;

    public RecordSource(Context context) {
        this.context = context;
    }

    /** The directory the FileProvider shares as "exports/" under the cache directory; made on demand. */
    public File exportDirectory() {
        File dir = new File(context.getCacheDir(), "exports");
        dir.mkdirs();
        return dir;
    }

    /** Local time stamp for file names, e.g. 20260316_142501. */
    public static String timestamp() {
        return STAMP.format(Instant.now());
    }

    /** One CSV cell: quoted, with inner quotes doubled, when it holds a comma, a quote or a line break. */
    public static String csvField(String value) {
        if (value.indexOf(',') < 0 && value.indexOf('"') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    /** The inside of a JSON string literal. */
    public static String escapeJson(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public static String formatKwh(double kwh) {
        return Formatters.formatAmount(kwh);
    }

    /** Draws one line at the cursor and moves the cursor down; starts a new page first when the line does not fit. */
    public static void drawLine(Ref.ObjectRef canvasRef, Ref.FloatRef y, PdfDocument document, Ref.ObjectRef pageRef, Ref.IntRef pageNumber, String text, Paint paint) {
        float lineHeight = paint.getTextSize() + 6.0f;
        ensureSpace(y, document, pageRef, pageNumber, canvasRef, lineHeight);
        ((Canvas) canvasRef.element).drawText(text, MARGIN, y.element + paint.getTextSize(), paint);
        y.element += lineHeight;
    }

    /** Finishes the current page and starts the next one when fewer than needed points are left above the bottom margin. */
    public static void ensureSpace(Ref.FloatRef y, PdfDocument document, Ref.ObjectRef pageRef, Ref.IntRef pageNumber, Ref.ObjectRef canvasRef, float needed) {
        if (y.element + needed <= PAGE_HEIGHT - MARGIN) {
            return;
        }
        document.finishPage((PdfDocument.Page) pageRef.element);
        pageNumber.element++;
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber.element).create());
        pageRef.element = page;
        canvasRef.element = page.getCanvas();
        y.element = MARGIN;
    }
}
