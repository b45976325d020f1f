package app.export

import S.X_2
import app.share.ShareHelper
import g4.G_2
import g4.x_2
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun app.export.PdfShareExporter(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    primaryData: X_2<*>,
    secondaryData: X_2<*>,
    context: android.content.Context
) {
    // Failures from the PDF build show a toast prefixed "PDF failed", unlike the "Export failed"
    // text the other exporters use.
    runCatching {
        withContext(G_2.b) {
            // Both X_2 values are passed through unchanged, alongside source, items and lookup.
            GenerationReportPdfExport(
                source = source,
                items = items,
                lookup = lookup,
                primaryData = primaryData,
                secondaryData = secondaryData
            )
        }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share generation PDF")
    }.onFailure { error ->
        android.widget.Toast.makeText(
            context,
            "PDF failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
