// Stand-in for androidx.compose.runtime.CompositionLocalMap under an invented name of the decompiled code.
package app.ui.runtime;

public interface CompositionLocalMap {
}
