package app.workorder.ui

import androidx.compose.material3.Text
import model.Priority

/** Chip label of a priority option on the new-work-order form (kind 2). */
class FieldLambda(val option: Priority, val kind: Int) : N2.n_2 {
    override fun v(composer: Any?, changed: Any?): Any? {
        Text(option.name)
        return A2.s_2.a
    }
}
