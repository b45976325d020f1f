// Stand-in for androidx.compose.runtime.Composer.Empty under an invented name of the decompiled code.
package app.ui.runtime;

public interface EmptyMarker {
}
