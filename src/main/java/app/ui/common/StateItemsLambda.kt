/*
 * Lays out the maintenance list's status filter as a row of chips that share one state. Tapping a
 * chip writes its status into that state, and the chip whose status equals the state is drawn
 * selected.
 */
package app.ui.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import model.WorkOrderStatus
import mu.ceb.rodrigues.field.R

/** Status filter chips of the maintenance list (kind 15): "All" (null) and one chip per status. */
class StateItemsLambda(val state: S.X_2<Any?>, val kind: Int) : N2.k_2 {
    override fun w(arg: Any?): Any? {
        val scope = arg as LazyListScope
        // Null comes first and means no filter, so N statuses give N + 1 chips.
        val options: List<WorkOrderStatus?> = listOf(null) + WorkOrderStatus.values()
        scope.items(options) { status ->
            val label = status?.name ?: LocalContext.current.getString(R.string.wo_filter_all)
            FilterChip(selected = state.value == status, onClick = { state.value = status }, label = { Text(label) })
        }
        return A2.s_2.a
    }
}
