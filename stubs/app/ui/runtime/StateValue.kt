// Stand-in for androidx.compose.runtime.State under an invented name of the decompiled code.
package app.ui.runtime

interface StateValue<T> {
    val value: T
}
