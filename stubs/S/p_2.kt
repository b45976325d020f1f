// Stand-in for androidx.compose.runtime.ComposerImpl (obfuscated S.p_2): a headless composer that runs every body,
// keeps remembered values per group (group key + occurrence) and records a tree of UI nodes.
package S

import android.content.Context
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.test.UiNode

/** The slots and child groups of one group; children are keyed by (group key, occurrence among siblings). */
internal class SlotGroup {
    val slots = ArrayList<Any?>()
    val children = HashMap<Long, SlotGroup>()

    fun forget() {
        for (slot in slots) if (slot is Remembered) slot.observer.onForgotten()
        slots.clear()
        children.values.forEach { it.forget() }
        children.clear()
    }
}

/** A slot that holds a remembered RememberObserver (values stored by change checks are kept bare). */
internal class Remembered(val observer: RememberObserver)

internal class Frame(val group: SlotGroup, val node: UiNode?, val container: UiNode) {
    var slot = 0
    val occurrences = HashMap<Int, Int>()
    val used = HashSet<Long>()
}

class p_2(val composition: Composition) : lib.runtime.UiComposer() {
    /** Inserting: always true, so node creation and the key-hash writes take their no-op path. */
    @JvmField
    var O: Boolean = true

    /** Compound key hash: always 0. */
    @JvmField
    var P: Int = 0

    private val root = SlotGroup()
    private val stack = ArrayList<Frame>()

    /** The activity this composition belongs to (LocalContext). */
    val context: Context
        get() = composition.activity

    internal fun begin(rootNode: UiNode) {
        stack.clear()
        stack.add(Frame(root, rootNode, rootNode))
    }

    internal fun finish() {
        while (stack.size > 1) closeFrame(stack.removeAt(stack.size - 1))
        closeFrame(stack[0])
        stack.clear()
    }

    internal fun forgetAll() = root.forget()

    private val top: Frame
        get() = stack.last()

    /** Opens a group; with [node] the group also opens that node as the container of what follows. */
    fun startGroup(key: Int, node: UiNode?) {
        val frame = top
        val occurrence = frame.occurrences.getOrDefault(key, 0)
        frame.occurrences[key] = occurrence + 1
        val id = (key.toLong() shl 32) or (occurrence.toLong() and 0xffffffffL)
        frame.used.add(id)
        val group = frame.group.children.getOrPut(id) { SlotGroup() }
        if (node != null) frame.container.add(node)
        stack.add(Frame(group, node, node ?: frame.container))
    }

    /** Closes the innermost group or node; child groups not met in this pass leave the composition. */
    fun endGroup() {
        check(stack.size > 1) { "Composer: end without a matching start" }
        closeFrame(stack.removeAt(stack.size - 1))
    }

    private fun closeFrame(frame: Frame) {
        val entries = frame.group.children.entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            if (entry.key !in frame.used) {
                entry.value.forget()
                entries.remove()
            }
        }
    }

    /** Adds a leaf node to the current container. */
    fun emit(node: UiNode) = top.container.add(node)

    /** The innermost open node. */
    val currentNode: UiNode
        get() = top.container

    private fun read(): Any? {
        val frame = top
        val slots = frame.group.slots
        if (frame.slot >= slots.size) slots.add(l_2.a)
        val value = slots[frame.slot++]
        return if (value is Remembered) value.observer else value
    }

    private fun write(value: Any?, observe: Boolean) {
        val frame = top
        val index = frame.slot - 1
        check(index >= 0) { "Composer: a value was written before any slot was read" }
        val old = frame.group.slots[index]
        if (old is Remembered && old.observer === value) return
        frame.group.slots[index] = if (observe && value is RememberObserver) Remembered(value) else value
        if (old is Remembered) old.observer.onForgotten()
        if (observe && value is RememberObserver) value.onRemembered()
    }

    private fun changedValue(value: Any?, byInstance: Boolean): Boolean {
        val old = read()
        val same = old !== l_2.a && (if (byInstance) old === value else old == value)
        if (!same) write(value, false)
        return !same
    }

    // S.p_2 names
    fun x(): Boolean = false

    fun L() {}

    fun Q(key: Int) = startGroup(key, null)

    fun R(key: Int) = startGroup(key, null)

    fun p(isNode: Boolean) = endGroup()

    fun G(): Any? = read()

    fun a0(value: Any?) = write(value, true)

    fun f(value: Any?): Boolean = changedValue(value, false)

    fun d(value: Int): Boolean = changedValue(value, false)

    fun h(value: Any?): Boolean = changedValue(value, true)

    fun U() = startGroup(NODE_KEY, UiNode("layout"))

    fun l(factory: C0.n_2?) {}

    fun d0() {}

    fun m(): h0_2 = h0_2.INSTANCE

    fun k(local: R0_2<*>?): Any? = local?.valueFor(this)

    // lib.runtime.UiComposer names
    override fun skipping(): Boolean = false

    override fun startGroup(key: Int) = startGroup(key, null)

    override fun changed(value: Int): Boolean = changedValue(value, false)

    override fun createNode(factory: lib.node.NodeFactory?) {}

    override fun localMap(): lib.runtime.LocalValues = h0_2.INSTANCE

    // runtime.Composer names
    override fun isSkipping(): Boolean = false

    override fun end(isNode: Boolean) = endGroup()

    override fun createNode(factory: node.NodeConstructor?) {}

    override fun currentLocalMap(): runtime.CompositionLocalMap = h0_2.INSTANCE

    override fun consume(local: R0_2<*>?): Any? = local?.valueFor(this)

    // app.ui.runtime.Composer names
    override fun getSkipping(): Boolean = false

    override fun skipToGroupEnd() {}

    override fun startReplaceGroup(key: Int) = startGroup(key, null)

    override fun endBlock(isNode: Boolean) = endGroup()

    override fun rememberedValue(): Any? = read()

    override fun updateRememberedValue(value: Any?) = write(value, true)

    override fun changed(value: Any?): Boolean = changedValue(value, false)

    override fun changedInstance(value: Any?): Boolean = changedValue(value, true)

    override fun startNode() = U()

    override fun createNode(factory: app.ui.node.NodeFactory?) {}

    override fun useNode() {}

    override fun currentCompositionLocalMap(): app.ui.runtime.CompositionLocalMap = h0_2.INSTANCE

    companion object {
        const val NODE_KEY = 125
    }
}
