// Stand-in for androidx.compose.runtime.Composer under one of the names the decompiled code uses; the object is always an S.p_2.
package app.ui.runtime

abstract class Composer {
    @JvmField
    var inserting: Boolean = true

    @JvmField
    var compoundKeyHash: Int = 0

    abstract fun getSkipping(): Boolean

    abstract fun skipToGroupEnd()

    abstract fun startReplaceGroup(key: Int)

    abstract fun endBlock(isNode: Boolean)

    abstract fun rememberedValue(): Any?

    abstract fun updateRememberedValue(value: Any?)

    abstract fun changed(value: Any?): Boolean

    abstract fun changedInstance(value: Any?): Boolean

    abstract fun startNode()

    abstract fun createNode(factory: app.ui.node.NodeFactory?)

    abstract fun useNode()

    abstract fun currentCompositionLocalMap(): CompositionLocalMap
}
