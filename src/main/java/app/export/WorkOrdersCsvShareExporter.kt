package app.export

import app.field.repository.FieldOpsRepository
import app.share.ShareHelper
import g4.G_2
import g4.x_2
import j4.P_2
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun app.export.WorkOrdersCsvShareExporter(
    repository: FieldOpsRepository,
    source: RecordSource,
    orderLookup: LinkedHashMap<Any?, Any?>,
    context: android.content.Context
) {
    runCatching {
        // Orders are read before the context switch, so this call runs in the caller's context.
        // Its failures also end in the toast.
        val orders = P_2.k(repository.workOrdersFlow)
        withContext(G_2.b) {
            WorkOrderCsvExport(
                source = source,
                orders = orders,
                orderLookup = orderLookup
            )
        }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share work orders CSV")
    }.onFailure { error ->
        android.widget.Toast.makeText(
            context,
            "Export failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
