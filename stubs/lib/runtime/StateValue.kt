// Stand-in for androidx.compose.runtime.MutableState under an invented name of the decompiled code.
package lib.runtime

interface StateValue<T> : ReadableState<T>, runtime.StateValue<T> {
    override var value: T
}
