package app.export

import app.share.ShareHelper
import g4.G_2
import g4.x_2
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun app.export.CsvShareExporter(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
) {
    // Any failure from the export ends in a long toast instead of a share; a null error message
    // shows as "null".
    runCatching {
        withContext(G_2.b) { CsvExportCoroutine(source, items, lookup) }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share generation CSV")
    }.onFailure { error ->
        android.widget.Toast.makeText(
            context,
            "Export failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
