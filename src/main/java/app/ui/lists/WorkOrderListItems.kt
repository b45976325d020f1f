package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope

/** Lazy-list body of the work-order list: one card item per row, opened through onItemClick. */
class WorkOrderListItems(val list: List<*>, val kind: Int, val onItemClick: N2.k_2) : N2.k_2 {
    override fun w(arg: Any?): Any? {
        (arg as LazyListScope).itemsSlot(list.size, app.dashboard.ItemListContent(list, onItemClick, 1))
        return A2.s_2.a
    }
}
