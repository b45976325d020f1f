// Stand-in for the Compose semantics tree and its test API: the nodes a headless composition recorded, to read and act on.
package androidx.compose.ui.test

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composition

/** One recorded node: text, button, textfield, chip, checkbox, switch, card, menu, menuitem, navitem, image, list, ... */
class UiNode internal constructor(kind: String) {
    var kind: String = kind
        internal set

    /** The text of a text node. */
    var text: String? = null
        internal set

    /** The text shown by the label slot of a field, chip, menu item, nav item or button; an icon's description. */
    var label: String? = null
        internal set

    /** The value of a text field. */
    var value: String? = null
        internal set

    /** Selection of chips, checkboxes, switches, nav items; expansion of a dropdown box. */
    var selected: Boolean? = null
        internal set
    var enabled: Boolean = true
        internal set
    var readOnly: Boolean = false
        internal set
    var onClick: (() -> Unit)? = null
        internal set
    var onValueChange: ((String) -> Unit)? = null
        internal set

    /** Extra data, e.g. the File an image shows. */
    var data: Any? = null
        internal set
    var parent: UiNode? = null
        private set
    private val childList = ArrayList<UiNode>()
    val children: List<UiNode>
        get() = childList

    internal fun add(child: UiNode) {
        child.parent = this
        childList.add(child)
    }

    /** This node and all below it, in tree order. */
    fun all(): List<UiNode> = ArrayList<UiNode>().also { collect(it) }

    private fun collect(into: MutableList<UiNode>) {
        into.add(this)
        childList.forEach { it.collect(into) }
    }

    override fun toString(): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        label?.let { append(" label=\"").append(it).append('"') }
        value?.let { append(" value=\"").append(it).append('"') }
        selected?.let { append(" selected=").append(it) }
        if (!enabled) append(" disabled")
        if (onClick != null) append(" clickable")
    }

    /** The subtree as indented lines, for failure messages. */
    fun dump(): String = buildString { dumpTo(this, 0) }

    private fun dumpTo(out: StringBuilder, depth: Int) {
        out.append("  ".repeat(depth)).append(this).append('\n')
        childList.forEach { it.dumpTo(out, depth + 1) }
    }
}

/** Runs pending recompositions (idling the main looper) and returns the root of the current tree. */
fun ComponentActivity.uiTree(): UiNode {
    val composition = Composition.of(this) ?: error("setContent was not called on $this")
    repeat(100) {
        idleMainLooper()
        if (!composition.dirty) return composition.root
        composition.compose()
    }
    return composition.root
}

/** Takes uiTree() until [until] holds (for work that finishes on other threads) or fails after [timeoutMs]. */
fun ComponentActivity.awaitTree(timeoutMs: Long = 5000, until: (UiNode) -> Boolean): UiNode {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        val tree = uiTree()
        if (until(tree)) return tree
        if (System.currentTimeMillis() > end) throw AssertionError("Condition not met in ${timeoutMs}ms; tree:\n" + tree.dump())
        Thread.sleep(20)
    }
}

private fun idleMainLooper() {
    try {
        Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null)
    } catch (e: ClassNotFoundException) {
        // Not under Robolectric: the main looper runs by itself.
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** All texts in tree order: text nodes and the values of text fields. */
fun UiNode.texts(): List<String> = all().mapNotNull { if (it.kind == "textfield") it.value?.takeIf(String::isNotEmpty) else it.text }

fun UiNode.findAll(p: (UiNode) -> Boolean): List<UiNode> = all().filter(p)

private fun UiNode.shows(text: String, exact: Boolean): Boolean =
    listOfNotNull(this.text, label, value).any { if (exact) it == text else it.contains(text) }

private fun UiNode.clickTarget(): UiNode? {
    var node: UiNode? = this
    while (node != null && node.onClick == null) node = node.parent
    return node
}

/** The innermost node with onClick around the first node showing [text] (exact match first, then substring). */
fun UiNode.clickable(text: String): UiNode {
    for (exact in listOf(true, false)) {
        for (node in all()) {
            if (node.shows(text, exact)) node.clickTarget()?.let { return it }
        }
    }
    throw AssertionError("No clickable node shows \"$text\"; tree:\n" + dump())
}

/** The text field whose label is [label] (exact match first, then substring). */
fun UiNode.field(label: String): UiNode =
    all().firstOrNull { it.kind == "textfield" && it.label == label }
        ?: all().firstOrNull { it.kind == "textfield" && it.label?.contains(label) == true }
        ?: throw AssertionError("No text field labelled \"$label\"; tree:\n" + dump())

/** Clicks this node or the nearest node around it that takes clicks; a disabled node ignores the click. */
fun UiNode.click() {
    val target = clickTarget() ?: throw AssertionError("Not clickable: $this")
    if (target.enabled) target.onClick?.invoke()
}

/** Types [text] as the field's new value; a disabled or read-only field ignores it. */
fun UiNode.input(text: String) {
    val change = onValueChange ?: throw AssertionError("Not a text field: $this")
    if (enabled && !readOnly) change(text)
}
