/*
 * Exports the logs to a JSON file and passes it to ShareHelper.share, or shows a long toast when
 * the export fails. jsonShareJob wraps the exporter as a coroutine body that a click can launch.
 * Cancellation is rethrown so the launching scope still sees it.
 */
package app.export

import app.share.ShareHelper
import g4.G_2
import g4.x_2
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun JsonShareExporter(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
) {
    // runCatching also catches CancellationException, so onFailure must rethrow it rather than
    // turn it into a toast.
    runCatching {
        // invokeSuspend is called directly with Unit and its result cast to File, so a non-File
        // result fails the cast and ends in the toast.
        withContext(G_2.b) { JsonExportCoroutine(source, items, lookup, null).invokeSuspend(Unit) as File }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share generation JSON")
    }.onFailure { error ->
        if (error is CancellationException) throw error
        android.widget.Toast.makeText(
            context,
            "Export failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}

/** The coroutine body a click launches (PendingAction kind 3): exports the logs and shares the file. */
fun jsonShareJob(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
): suspend CoroutineScope.() -> Unit = { JsonShareExporter(source, items, lookup, context) }
