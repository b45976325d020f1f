/*
 * Builds the Modbus settings list from one read of the state's SettingsUiModel. It adds four form
 * items, then any status line, then any error line, then a header row and one row per register.
 * The view model and state are passed on to each form item.
 */
package app.modbus.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import app.ui.runtime.StateValue
import mu.ceb.rodrigues.field.R

/** List body of the Modbus screen: the form rows, the status or error, then the register table. */
class UnitActionLambda(val viewModel: ModbusViewModel, val kind: Int, val state: StateValue<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The state must hold a SettingsUiModel, or this cast throws ClassCastException.
        val ui = state.value as SettingsUiModel
        // The range is inclusive, so ModbusFormContent gets types 0, 1, 2 and 3 and adds four
        // items.
        for (type in 0..3) scope.itemSlot(ModbusFormContent(viewModel, state, type))
        ui.statusMessage?.let { scope.item { Text(it) } }
        ui.error?.let { scope.item { Text(it) } }
        // The column header is added only when at least one register exists, so an empty result
        // shows no titles.
        if (ui.registers.isNotEmpty()) {
            scope.item {
                val context = LocalContext.current
                Row {
                    Text(context.getString(R.string.net_modbus_col_register))
                    Text(context.getString(R.string.net_modbus_col_unsigned))
                    Text(context.getString(R.string.net_modbus_col_signed))
                    Text(context.getString(R.string.net_modbus_col_float))
                }
            }
        }
        scope.items(ui.registers) { row ->
            Row {
                Text(row.label)
                Text(row.valueUnsigned.toString())
                Text(row.valueSigned.toString())
                // A register without a float32 value shows a dash instead of "null".
                Text(row.float32?.toString() ?: "—")
            }
        }
    }
}
