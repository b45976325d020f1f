// Stand-in for the Compose UI layer behind every component name: calls content slots and records nodes into the tree.
package androidx.compose.runtime.internal

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutKind
import androidx.compose.ui.test.UiNode
import androidx.compose.ui.test.texts

@Suppress("UNCHECKED_CAST")
object StandIn {
    private const val KEY_BUTTON = 0x42544e
    private const val KEY_CARD = 0x434152
    private const val KEY_FIELD = 0x464c44
    private const val KEY_CHIP = 0x434850
    private const val KEY_BOX = 0x424f58
    private const val KEY_MENU = 0x4d4e55
    private const val KEY_MENU_BODY = 0x4d4e42
    private const val KEY_ITEM = 0x49544d
    private const val KEY_NAVBAR = 0x4e4252
    private const val KEY_NAVITEM = 0x4e4954
    private const val KEY_LIST = 0x4c5354
    private const val KEY_LAYOUT = 0x4c4159

    @JvmStatic
    fun composer(composer: Any?): S.p_2 = composer as? S.p_2 ?: error("Not a composer of this stand-in: $composer")

    /**
     * Calls a content block with the arguments of its slot (leading arguments, composer, changed flags).
     * A function object of the slot's arity gets all arguments; a Kotlin lambda of lower arity runs ambiently
     * with the arguments before the composer (a Function1 gets the last of them, a Function0 none); a (composer, changed)
     * block in a slot with a scope gets the composer and flags only.
     */
    @JvmStatic
    fun invokeBlock(block: Any, args: Array<out Any?>): Any? {
        if (args.size in 2..4 && Calls.isArity(block, args.size)) return Calls.call(block, *args)
        val plain = args.copyOfRange(0, maxOf(0, args.size - 2))
        return when {
            Calls.isArity(block, 0) -> Calls.call(block)
            Calls.isArity(block, 1) && plain.isNotEmpty() -> Calls.call(block, plain.last())
            Calls.isArity(block, 2) && plain.size == 2 -> Calls.call(block, plain[0], plain[1])
            Calls.isArity(block, 2) && args.size == 3 -> Calls.call(block, args[1], args[2])
            else -> throw IllegalArgumentException("Content ${block.javaClass.name} cannot take ${args.size} arguments")
        }
    }

    /** The composable-lambda wrapper's call: its own group around the block. */
    @JvmStatic
    fun callLambda(key: Int, block: Any?, vararg args: Any?): Any? {
        val c = composer(args[args.size - 2])
        c.startGroup(key, null)
        val result = if (block != null) invokeBlock(block, args) else null
        c.endGroup()
        return result ?: kotlin.Unit
    }

    /** Calls a content slot (if given) with [leading] arguments, the composer and changed flags 0. */
    @JvmStatic
    fun slot(c: S.p_2, block: Any?, vararg leading: Any?) {
        if (block != null) invokeBlock(block, arrayOf(*leading, c, 0))
    }

    private inline fun container(c: S.p_2, key: Int, node: UiNode, body: () -> Unit): UiNode {
        c.startGroup(key, node)
        body()
        c.endGroup()
        return node
    }

    private fun labelFrom(node: UiNode, first: Int): String? =
        node.children.drop(first).flatMap { it.texts() }.joinToString(" ").ifEmpty { null }

    @JvmStatic
    fun clickOf(onClick: Any?): (() -> Unit)? = when {
        onClick == null -> null
        Calls.isArity(onClick, 0) -> {
            { Calls.call(onClick) }
        }
        else -> error("Not a click handler: $onClick")
    }

    @JvmStatic
    fun valueChangeOf(onValueChange: Any?): ((String) -> Unit)? = when {
        onValueChange == null -> null
        Calls.isArity(onValueChange, 1) -> {
            { text -> Calls.call(onValueChange, text) }
        }
        else -> error("Not a value-change handler: $onValueChange")
    }

    /** A node setter: only a measure policy matters, naming the open layout node "column" or "row". */
    @JvmStatic
    fun applySetter(composer: Any?, value: Any?) {
        if (value !is LayoutKind) return
        val node = composer(composer).currentNode
        if (node.kind == "layout") node.kind = value.layoutKind()
    }

    @JvmStatic
    fun text(composer: Any?, text: String?) {
        composer(composer).emit(UiNode("text").also { it.text = text ?: "" })
    }

    @JvmStatic
    fun icon(composer: Any?, description: String?) {
        composer(composer).emit(UiNode("icon").also { it.label = description })
    }

    @JvmStatic
    fun image(composer: Any?, data: Any?) {
        composer(composer).emit(UiNode("image").also { it.data = data })
    }

    /** Button, OutlinedButton, TextButton ("button"), IconButton ("iconbutton"), FloatingActionButton ("fab"). */
    @JvmStatic
    fun button(composer: Any?, kind: String, onClick: Any?, enabled: Boolean, content: Any?, contentTakesScope: Boolean) {
        val c = composer(composer)
        val node = UiNode(kind).also {
            it.onClick = clickOf(onClick)
            it.enabled = enabled
        }
        container(c, KEY_BUTTON, node) {
            if (contentTakesScope) slot(c, content, B.X_2.a) else slot(c, content)
        }
        node.label = labelFrom(node, 0)
    }

    @JvmStatic
    fun card(composer: Any?, onClick: Any?, content: Any?) {
        val c = composer(composer)
        val node = UiNode("card").also { it.onClick = clickOf(onClick) }
        container(c, KEY_CARD, node) { slot(c, content, ColumnScopeInstance) }
    }

    @JvmStatic
    fun textField(
        composer: Any?, value: String?, onValueChange: Any?, enabled: Boolean, readOnly: Boolean,
        label: Any?, trailingIcon: Any?,
    ) {
        val c = composer(composer)
        val node = UiNode("textfield").also {
            it.value = value ?: ""
            it.onValueChange = valueChangeOf(onValueChange)
            it.enabled = enabled
            it.readOnly = readOnly
        }
        container(c, KEY_FIELD, node) {
            slot(c, label)
            node.label = labelFrom(node, 0)
            slot(c, trailingIcon)
        }
    }

    /** FilterChip (selected given) and AssistChip (selected null). */
    @JvmStatic
    fun chip(composer: Any?, selected: Boolean?, onClick: Any?, label: Any?) {
        val c = composer(composer)
        val node = UiNode("chip").also {
            it.selected = selected
            it.onClick = clickOf(onClick)
        }
        container(c, KEY_CHIP, node) { slot(c, label) }
        node.label = labelFrom(node, 0)
    }

    /** Checkbox ("checkbox") or Switch ("switch"): a click asks for the opposite of [checked]. */
    @JvmStatic
    fun toggle(composer: Any?, kind: String, checked: Boolean, onCheckedChange: Any?, enabled: Boolean) {
        composer(composer).emit(UiNode(kind).also {
            it.selected = checked
            it.enabled = enabled && onCheckedChange != null
            if (onCheckedChange != null) it.onClick = { Calls.call(onCheckedChange, !checked) }
        })
    }

    /** ExposedDropdownMenuBox: a click asks for the opposite of [expanded]; the content gets the box scope. */
    @JvmStatic
    fun dropdownBox(composer: Any?, expanded: Boolean, onExpandedChange: Any?, content: Any?) {
        val c = composer(composer)
        val node = UiNode("dropdown").also {
            it.selected = expanded
            if (onExpandedChange != null) it.onClick = { Calls.call(onExpandedChange, !expanded) }
        }
        container(c, KEY_BOX, node) { slot(c, content, P.h0_2(expanded)) }
    }

    /** DropdownMenu / ExposedDropdownMenu: the content is composed only while [expanded]. */
    @JvmStatic
    fun menu(composer: Any?, expanded: Boolean, content: Any?) {
        val c = composer(composer)
        c.startGroup(KEY_MENU, null)
        if (expanded) {
            container(c, KEY_MENU_BODY, UiNode("menu").also { it.selected = true }) { slot(c, content, ColumnScopeInstance) }
        }
        c.endGroup()
    }

    @JvmStatic
    fun menuItem(composer: Any?, text: Any?, onClick: Any?) {
        val c = composer(composer)
        val node = UiNode("menuitem").also { it.onClick = clickOf(onClick) }
        container(c, KEY_ITEM, node) { slot(c, text) }
        node.label = labelFrom(node, 0)
    }

    @JvmStatic
    fun navBar(composer: Any?, content: Any?) {
        val c = composer(composer)
        container(c, KEY_NAVBAR, UiNode("navbar")) { slot(c, content, B.X_2.a) }
    }

    @JvmStatic
    fun navItem(composer: Any?, selected: Boolean, onClick: Any?, icon: Any?, label: Any?) {
        val c = composer(composer)
        val node = UiNode("navitem").also {
            it.selected = selected
            it.onClick = clickOf(onClick)
        }
        container(c, KEY_NAVITEM, node) {
            slot(c, icon)
            val first = node.children.size
            slot(c, label)
            node.label = labelFrom(node, first) ?: node.children.firstOrNull()?.label
        }
    }

    /** LazyColumn / LazyRow: the content registers items on a scope; every item is composed at once. */
    @JvmStatic
    fun lazyList(composer: Any?, content: Any?) {
        val c = composer(composer)
        val scope = LazyListScope()
        if (content != null) Calls.call(content, scope)
        container(c, KEY_LIST, UiNode("list")) { scope.composeItems(c) }
    }

    /** Column / Row / other plain containers of the ambient API. */
    @JvmStatic
    fun layout(composer: Any?, kind: String, content: () -> Unit) {
        val c = composer(composer)
        container(c, KEY_LAYOUT + kind.hashCode(), UiNode(kind)) { content() }
    }
}
