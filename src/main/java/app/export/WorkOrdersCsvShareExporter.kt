/*
 * Reads the current work orders from the repository, writes them to a CSV file and shares it. On
 * any failure other than cancellation it shows a long toast instead. workOrdersCsvShareJob wraps
 * the exporter as the coroutine body for the work-orders click.
 */
package app.export

import app.field.repository.FieldOpsRepository
import app.share.ShareHelper
import g4.G_2
import g4.x_2
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun WorkOrdersCsvShareExporter(
    repository: FieldOpsRepository,
    source: RecordSource,
    orderLookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
) {
    runCatching {
        // first() takes only the flow's first emitted value and then stops collecting. It runs in
        // the caller's context before withContext, and a flow that completes without emitting
        // throws NoSuchElementException, which also ends in the toast.
        val orders = repository.workOrdersFlow.first()
        withContext(G_2.b) {
            // The orders come from the repository snapshot rather than from a passed-in list.
            WorkOrderCsvExport(
                source,
                orders,
                orderLookup,
                null
            ).invokeSuspend(Unit) as File
        }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share work orders CSV")
    }.onFailure { error ->
        if (error is CancellationException) throw error
        android.widget.Toast.makeText(
            context,
            "Export failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}

/** The coroutine body of the work-orders click (PendingAction kind 0): exports every order and shares the file. */
fun workOrdersCsvShareJob(
    repository: FieldOpsRepository,
    source: RecordSource,
    orderLookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
): suspend CoroutineScope.() -> Unit = { WorkOrdersCsvShareExporter(repository, source, orderLookup, context) }
