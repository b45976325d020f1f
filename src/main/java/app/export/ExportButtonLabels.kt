/*
 * Builds the four labels once through label. Each label is a composable lambda that looks up its
 * string resource in the current Context on every composition, so the text follows the context's
 * locale.
 */
package app.export

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import mu.ceb.rodrigues.field.R

/** Texts of the four export buttons of the Reports screen. */
object ExportButtonLabels {
    @JvmField val primaryExportLabel: a0.a_2 = label(-301, R.string.rep_export_csv)
    @JvmField val secondaryExportLabel: a0.a_2 = label(-302, R.string.rep_export_json)
    @JvmField val shareExportLabel: a0.a_2 = label(-303, R.string.rep_export_pdf)
    @JvmField val workOrderExportLabel: a0.a_2 = label(-304, R.string.rep_export_work_orders)

    private fun label(key: Int, text: Int): a0.a_2 =
        composableLambdaInstance(key, false, { Text(LocalContext.current.getString(text)) })
}
