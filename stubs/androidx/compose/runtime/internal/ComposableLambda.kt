// Stand-in for androidx.compose.runtime.internal.composableLambdaInstance: the wrapper the Java code takes as content.
package androidx.compose.runtime.internal

/** [block] is a Kotlin () -> Unit (run ambiently whatever the slot's arity) or a function object of the slot's arity. */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): a0.a_2 = a0.a_2(key, block, tracked)
