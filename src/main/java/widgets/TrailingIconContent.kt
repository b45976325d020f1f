package widgets

import androidx.compose.material3.Text

/** Trailing icon of a dropdown field: an arrow pointing up while the menu is open, down otherwise. */
class TrailingIconContent(private val expandedState: S.X_2<*>, private val kind: Int) : N2.n_2 {
    override fun v(composer: Any?, changed: Any?): Any? {
        Text(if (expandedState.value == true) "▲" else "▼")
        return A2.s_2.a
    }
}
