package app.export

import app.share.ShareHelper
import g4.G_2
import g4.x_2
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun CsvShareExporter(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
) {
    // Any failure from the export but cancellation ends in a long toast instead of a share; a null
    // error message shows as "null".
    runCatching {
        withContext(G_2.b) { CsvExportCoroutine(source, items, lookup, null).invokeSuspend(Unit) as File }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share generation CSV")
    }.onFailure { error ->
        if (error is CancellationException) throw error
        android.widget.Toast.makeText(
            context,
            "Export failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}

/** The coroutine body a click launches (PendingAction kind 2): exports the logs and shares the file. */
fun csvShareJob(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
): suspend CoroutineScope.() -> Unit = { CsvShareExporter(source, items, lookup, context) }
