/*
 * Draws the energy-source picker in the log form. It shows a read-only field whose text is the
 * string resource for the current source, followed by a menu that lists every EnergySource entry
 * while the expanded state is true. Picking an entry writes it to the source state and closes the
 * menu, and dismissing the menu closes it through SetFlagAction.
 */
package widgets

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import app.dashboard.Formatters
import model.EnergySource

/**
 * Content of the energy-source dropdown box in the log form: a read-only field showing the chosen
 * source and, while open, one menu item per energy source.
 */
class SourceDropdownContent(
    private val sourceState: S.X_2<Any?>,
    private val expandedState: S.X_2<Any?>,
    private val kind: Int,
) : N2.o_2 {
    override fun u(scope: Any?, composer: Any?, changed: Any?): Any? {
        val context = LocalContext.current
        // The source state must already hold an EnergySource when this draws.
        val source = sourceState.value as EnergySource
        OutlinedTextField(
            value = context.getString(Formatters.labelRes(source)),
            onValueChange = {},
            label = { Text("Energy source") },
            readOnly = true,
        )
        DropdownMenu(
            expanded = expandedState.value as Boolean,
            onDismissRequest = { SetFlagAction(expandedState, 4).d() },
        ) {
            for (entry in EnergySource.entries) {
                DropdownMenuItem(
                    text = { Text(context.getString(Formatters.labelRes(entry))) },
                    onClick = {
                        sourceState.value = entry
                        expandedState.value = false
                    },
                )
            }
        }
        return A2.s_2.a
    }
}
