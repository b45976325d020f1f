/*
 * Builds the generation report PDF from the records and two state values, then shares the file, or
 * shows a long "PDF failed" toast when building fails. pdfShareJob packages the call as a click's
 * coroutine body, passing periodState and profileState on as primaryData and secondaryData.
 */
package app.export

import lib.runtime.StateValue
import app.share.ShareHelper
import g4.G_2
import g4.x_2
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sync.RecordSource

internal suspend fun PdfShareExporter(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    primaryData: StateValue<*>,
    secondaryData: StateValue<*>,
    context: android.content.Context
) {
    // Cancellation caught here is rethrown in onFailure, so it still cancels the caller instead of
    // producing a toast.
    runCatching {
        // The report is built inside withContext(G_2.b) and its invokeSuspend result is cast to
        // File; a failed cast counts as an error and leads to the toast.
        withContext(G_2.b) {
            // Both states are passed through unchanged, alongside source, items and lookup.
            GenerationReportPdfExport(
                source,
                items,
                lookup,
                primaryData,
                secondaryData,
                null
            ).invokeSuspend(Unit) as File
        }
    }.onSuccess { file ->
        ShareHelper.share(context, file, "Share generation PDF")
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // This toast text differs from the CSV and JSON exporters' "Export failed"; a null message
        // appears as "null".
        android.widget.Toast.makeText(
            context,
            "PDF failed: ${error.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}

/** The coroutine body of the PDF click (DispatchTask kind 9): builds the report and shares it. */
fun pdfShareJob(
    source: RecordSource,
    items: java.util.ArrayList<Any?>,
    lookup: LinkedHashMap<Any?, Any?>,
    periodState: StateValue<*>,
    profileState: StateValue<*>,
    context: android.content.Context
): suspend CoroutineScope.() -> Unit = { PdfShareExporter(source, items, lookup, periodState, profileState, context) }
