package app.export

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric has no PDF engine (PdfDocument's native side is absent), so the tests give it this
 * shadow: every page records the text lines drawn on it, and writeTo writes them as plain text, one
 * "--- page N ---" header per page and one "y|text" line per drawn line.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private class Page(val info: PdfDocument.PageInfo) : Canvas() {
        val lines = ArrayList<String>()

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            lines.add("${y.toInt()}|$text")
        }
    }

    private val finished = ArrayList<Page>()
    private var current: Page? = null

    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        check(current == null) { "page ${current!!.info.pageNumber} not finished" }
        val page = Page(info)
        current = page
        val ctor = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        ctor.isAccessible = true
        return ctor.newInstance(page, info)
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        finished.add(checkNotNull(current) { "no page started" })
        current = null
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = finished.map { it.info }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        check(current == null) { "current page not finished" }
        val text = buildString {
            finished.forEach { page ->
                append("--- page ").append(page.info.pageNumber).append(" ---\n")
                page.lines.forEach { append(it).append('\n') }
            }
        }
        out.write(text.toByteArray())
    }

    @Implementation
    protected fun close() {}
}
