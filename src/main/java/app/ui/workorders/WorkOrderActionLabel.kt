package app.ui.workorders

import androidx.compose.material3.Text
import app.data.WorkOrderEntity

/** Labels of the two chips on a work-order card: kind 0 the status, kind 1 the sync state. */
class WorkOrderActionLabel(val order: WorkOrderEntity, val kind: Int) : N2.n_2 {
    override fun v(composer: Any?, changed: Any?): Any? {
        Text(if (kind == 0) order.status.name else order.syncState.name)
        return A2.s_2.a
    }
}
