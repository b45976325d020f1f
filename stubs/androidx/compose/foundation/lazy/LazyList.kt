// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyRow, LazyListScope): every item is composed at once.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StandIn

/** The item-scope object handed to item content (C.c_2 and lib.lazy.ItemScope of the decompiled code). */
object LazyItemScopeInstance : C.c_2, lib.lazy.ItemScope

/** Collects the items a lazy-list body registers; the list then composes each one in its own group. */
class LazyListScope internal constructor() {
    private val entries = ArrayList<(S.p_2) -> Unit>()

    fun item(content: () -> Unit) {
        entries.add { content() }
    }

    fun items(count: Int, itemContent: (Int) -> Unit) {
        for (index in 0 until count) entries.add { itemContent(index) }
    }

    fun <T> items(items: List<T>, itemContent: (T) -> Unit) {
        for (element in items) entries.add { itemContent(element) }
    }

    /** A Java item lambda (scope, composer, changed). */
    fun itemSlot(content: Any) {
        entries.add { c -> StandIn.slot(c, content, LazyItemScopeInstance) }
    }

    /** A Java items lambda (scope, index, composer, changed) for indices 0 until [count]. */
    fun itemsSlot(count: Int, content: Any) {
        for (index in 0 until count) entries.add { c -> StandIn.slot(c, content, LazyItemScopeInstance, index) }
    }

    internal fun composeItems(c: S.p_2) {
        for (entry in entries) {
            c.startGroup(ITEM_KEY, null)
            entry(c)
            c.endGroup()
        }
    }

    private companion object {
        const val ITEM_KEY = 0x4c495445
    }
}

fun LazyColumn(modifier: Any? = null, content: LazyListScope.() -> Unit) = StandIn.lazyList(currentComposer, content)

fun LazyRow(modifier: Any? = null, content: LazyListScope.() -> Unit) = StandIn.lazyList(currentComposer, content)
