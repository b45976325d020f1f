// Stand-in for androidx.compose.runtime.Composer under one of the names the decompiled code uses; the object is always an S.p_2.
package runtime

abstract class Composer : app.ui.runtime.Composer() {
    @JvmField
    var keyHash: Int = 0

    abstract fun isSkipping(): Boolean

    abstract fun end(isNode: Boolean)

    abstract fun createNode(factory: node.NodeConstructor?)

    abstract fun currentLocalMap(): CompositionLocalMap

    abstract fun consume(local: S.R0_2<*>?): Any?
}
