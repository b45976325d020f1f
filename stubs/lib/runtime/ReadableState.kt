// Stand-in for androidx.compose.runtime.State under an invented name of the decompiled code.
package lib.runtime

interface ReadableState<T> {
    val value: T
}
