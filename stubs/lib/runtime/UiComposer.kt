// Stand-in for androidx.compose.runtime.Composer under one of the names the decompiled code uses; the object is always an S.p_2.
package lib.runtime

abstract class UiComposer : runtime.Composer() {
    abstract fun skipping(): Boolean

    abstract fun startGroup(key: Int)

    abstract fun changed(value: Int): Boolean

    abstract fun createNode(factory: lib.node.NodeFactory?)

    abstract fun localMap(): LocalValues
}
