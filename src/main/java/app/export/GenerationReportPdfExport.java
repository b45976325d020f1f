/*
 * Builds a PDF generation report from the given logs and writes it to a timestamped file in the
 * exporter's export directory, returning that File. The logs are grouped by source, summed per
 * source and overall, and drawn as a header, a totals-by-source section with percentages, and a
 * detailed per-log table. Drawing goes through RecordSource.drawLine with shared mutable refs for
 * canvas, y position, current page and page number, so finishPage and the footer use whatever page
 * those refs hold at the end. The coroutine body has no suspension points, so a call to invoke
 * runs all of this to completion before returning.
 */
package app.export;

import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import app.data.AssetEntity;
import app.data.GenerationLogEntity;
import app.data.OperatorProfile;
import model.EnergySource;
import app.ordering.ComparatorFn;
import sync.RecordSource;
import period.OperatingPeriod;
import app.util.TimeUtils;

import lib.coroutines.base.SuspendBlock;
import lib.runtime.StateValue;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A two-argument suspend block, taking a CoroutineScope and a Continuation, whose result is the
 * written report File.
 */
public final class GenerationReportPdfExport extends SuspendBlock implements Function2<Object, Object, Object> {
    public final RecordSource exporter;
    public final ArrayList logs;
    public final LinkedHashMap sites;
    public final StateValue periodState;
    public final StateValue preparerState;

    public GenerationReportPdfExport(RecordSource exporter, ArrayList logs, LinkedHashMap sites, StateValue periodState, StateValue preparerState, Continuation continuation) {
        super(2, continuation);
        this.exporter = exporter;
        this.logs = logs;
        this.sites = sites;
        this.periodState = periodState;
        this.preparerState = preparerState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StateValue periodState = this.periodState;
        ArrayList logs = this.logs;
        LinkedHashMap sites = this.sites;
        return new GenerationReportPdfExport(exporter, logs, sites, periodState, preparerState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object sourceTotals;
        try {
            // Rethrows if the resumed result is a failure before any state is read.
            ResultKt.throwOnFailure(obj);
            // Both labels are read when the block runs, not when it was built, so they match the
            // state at export time.
            String period = ((OperatingPeriod) periodState.getValue()).label;
            String preparedBy = ((OperatorProfile) preparerState.getValue()).displayName;
            final RecordSource recordSource = this.exporter;
            recordSource.getClass();
            final ArrayList records = this.logs;
            Map sites = this.sites;
            Intrinsics.checkNotNullParameter(preparedBy, "preparedBy");
            File dir = recordSource.exportDirectory();
            // The name combines a fixed prefix with RecordSource.timestamp(), so successive
            // exports get separate files as long as their timestamps differ.
            final File file = new File(dir, "generation_report_" + RecordSource.timestamp() + ".pdf");
            // A LinkedHashMap keeps the sources in the order they first appear in records before
            // the explicit sort below.
            final LinkedHashMap bySource = new LinkedHashMap();
            for (Object obj2 : records) {
                EnergySource energySource = ((GenerationLogEntity) obj2).source;
                Object group = bySource.get(energySource);
                if (group == null) {
                    group = new ArrayList();
                    bySource.put(energySource, group);
                }
                ((List) group).add(obj2);
            }
            // Presized with mapCapacity for one entry per source, then each source's kWh is
            // summed. For example, logs of 10 and 20 kWh for one source give 30.0.
            LinkedHashMap totalsBySource = new LinkedHashMap(MapsKt.mapCapacity(bySource.size()));
            Iterator it = bySource.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Iterator it2 = ((List) entry.getValue()).iterator();
                double sum = 0.0d;
                while (it2.hasNext()) {
                    sum += ((GenerationLogEntity) it2.next()).energyKwh;
                }
                totalsBySource.put(key, Double.valueOf(sum));
            }
            // Per-source totals as (source, kWh) pairs
            if (totalsBySource.isEmpty()) {
                sourceTotals = CollectionsKt.emptyList();
            } else {
                // Handles the empty map, the single-entry map (an immutable listOf) and the
                // many-entry map (a presized ArrayList) separately. All three yield the same
                // (source, total) pairs.
                Iterator it3 = totalsBySource.entrySet().iterator();
                if (!it3.hasNext()) {
                    sourceTotals = CollectionsKt.emptyList();
                } else {
                    Map.Entry firstEntry = (Map.Entry) it3.next();
                    if (!it3.hasNext()) {
                        sourceTotals = CollectionsKt.listOf(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList(totalsBySource.size());
                        pairs.add(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                        do {
                            Map.Entry nextEntry = (Map.Entry) it3.next();
                            pairs.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                        } while (it3.hasNext());
                        sourceTotals = pairs;
                    }
                }
            }
            // sortedWith returns a new list and leaves sourceTotals unchanged; the order is fixed
            // by comparator 4.
            final List sortedTotals = CollectionsKt.sortedWith((Iterable) sourceTotals, new ComparatorFn(4));
            // The grand total is summed straight from records, so it equals the sum of the
            // per-source totals.
            double recordsTotal = 0.0d;
            Iterator it4 = records.iterator();
            while (it4.hasNext()) {
                recordsTotal += ((GenerationLogEntity) it4.next()).energyKwh;
            }
            final double totalKwh = recordsTotal;
            PdfDocument pdfDocument = new PdfDocument();
            // Three paints at 16, 10 and 9 points are used for section titles, body text and table
            // lines.
            Paint titlePaint = new Paint();
            titlePaint.setAntiAlias(true);
            titlePaint.setTextSize(16.0f);
            titlePaint.setFakeBoldText(true);
            Paint bodyPaint = new Paint();
            bodyPaint.setAntiAlias(true);
            bodyPaint.setTextSize(10.0f);
            Paint smallPaint = new Paint();
            smallPaint.setAntiAlias(true);
            smallPaint.setTextSize(9.0f);
            // Kept in Ref holders so drawLine and ensureSpace can replace the page, canvas and
            // counter and move y. Later reads here see those updates.
            final Ref.IntRef pageNumber = new Ref.IntRef();
            pageNumber.element = 1;
            final Ref.ObjectRef pageRef = new Ref.ObjectRef();
            // A4 page size in points
            PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber.element).create());
            pageRef.element = startPage;
            Ref.ObjectRef canvasRef = new Ref.ObjectRef();
            canvasRef.element = startPage.getCanvas();
            final Ref.FloatRef y = new Ref.FloatRef();
            // Drawing starts 40 points from the top of the first page.
            y.element = 40.0f;
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Mkweli Grid — Generation Report", titlePaint);
            // Extra gaps after the title and before each section are added directly to y.
            y.element += 4.0f;
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Isolated grid · Rodrigues, Mauritius (Indian/Mauritius)", smallPaint);
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Period: ".concat(period), bodyPaint);
            ZoneId zone = TimeUtils.ZONE;
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Prepared: ".concat(TimeUtils.formatDateTime(System.currentTimeMillis())), bodyPaint);
            // A blank or whitespace-only name prints a dash instead of an empty field.
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Prepared by: " + (StringsKt.isBlank(preparedBy) ? "—" : preparedBy), bodyPaint);
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Records: " + records.size() + " · Total energy: " + RecordSource.formatKwh(totalKwh) + " kWh", bodyPaint);
            y.element += 8.0f;
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Totals by source", titlePaint);
            // With no records, the total is 0 and this single line replaces the per-source rows.
            if (sortedTotals.isEmpty()) {
                RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "No generation logs in this period.", bodyPaint);
            } else {
                for (Object obj4 : sortedTotals) {
                    EnergySource energySource2 = (EnergySource) ((Pair) obj4).getFirst();
                    double doubleValue = ((Number) ((Pair) obj4).getSecond()).doubleValue();
                    double percent = 0.0d;
                    // The percentage is left at 0 when the total is not positive, so there is no
                    // division by zero. For example, 30 of 120 kWh gives 25.0.
                    if (totalKwh > 0.0d) {
                        percent = doubleValue * 100.0d / totalKwh;
                    }
                    // The label is padded to 14 characters and the kWh value to 12, right-aligned,
                    // so the rows line up. Locale.US forces a dot as the decimal separator.
                    RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "  " + StringsKt.padEnd(energySource2.label, 14, ' ') + "  " + StringsKt.padStart(RecordSource.formatKwh(doubleValue), 12, ' ') + " kWh  (" + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)) + "%)", bodyPaint);
                }
            }
            y.element += 10.0f;
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Detailed logs", titlePaint);
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Date       Site                 Source     kWh", smallPaint);
            // The detail rows use comparator 5 over a sorted copy, so records itself is not
            // reordered.
            Iterator it5 = CollectionsKt.sortedWith(records, new ComparatorFn(5)).iterator();
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                GenerationLogEntity generationLogEntity = (GenerationLogEntity) it5.next();
                AssetEntity assetEntity = (AssetEntity) sites.get(generationLogEntity.assetId);
                String siteCode;
                // An unknown site, or one with no code, falls back to the raw assetId.
                if (assetEntity == null || (siteCode = assetEntity.siteCode) == null) {
                    siteCode = generationLogEntity.assetId;
                }
                // Site codes are cut to 18 characters and then padded to 18, so a 20-character
                // code loses its last 2 and a 5-character code gets 13 spaces.
                String siteColumn = StringsKt.padEnd(StringsKt.take(siteCode, 18), 18, ' ');
                ZoneId zone2 = TimeUtils.ZONE;
                // Fixed column widths of 11 (date), 18 (site), 10 (source code) and a
                // right-aligned 10 (kWh) line up with the header row above.
                String line = StringsKt.padEnd(TimeUtils.formatDate(generationLogEntity.periodStartEpochMs), 11, ' ') + siteColumn + StringsKt.padEnd(generationLogEntity.source.code, 10, ' ') + StringsKt.padStart(RecordSource.formatKwh(generationLogEntity.energyKwh), 10, ' ');
                Intrinsics.checkNotNullExpressionValue(line, "toString(...)");
                RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, line, smallPaint);
            }
            y.element += 12.0f;
            // Asks for 48 points of room before the two footer lines, so they are placed through
            // the same page-handling refs.
            RecordSource.ensureSpace(y, pdfDocument, pageRef, pageNumber, canvasRef, 16.0f * 3);
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "— End of report — complementary field tool, not SCADA —", smallPaint);
            // Prints the current counter value, which is the number of the last page.
            RecordSource.drawLine(canvasRef, y, pdfDocument, pageRef, pageNumber, "Page " + pageNumber.element, smallPaint);
            // The page held in pageRef is finished even if drawing moved on to a later page, so
            // the last open page is the one closed.
            pdfDocument.finishPage((PdfDocument.Page) pageRef.element);
            try {
                // closeFinally closes the stream whether writeTo succeeds or throws, and attaches
                // any close failure to the original exception.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    pdfDocument.writeTo(fileOutputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, th);
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } finally {
                // Releases the document's native resources once the bytes are written, or when
                // the file can't be opened or written.
                pdfDocument.close();
            }
            // The caller gets the written File and can share or open it from there.
            return file;
        } catch (Throwable th2) {
            // Rethrows any failure, checked or not, unchanged to the coroutine caller.
            throw rethrow(th2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this continuation and runs its body straight away with Unit as
        // the resume value.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GenerationReportPdfExport) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The generic cast lets a checked Throwable be thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
