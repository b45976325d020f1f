// Stand-in for androidx.compose.runtime.MutableState under an invented name of the decompiled code.
package runtime

interface StateValue<T> {
    var value: T
}
