// Stand-in for androidx.compose.runtime.Composer.Empty under an invented name of the decompiled code.
package lib.runtime;

public interface EmptyMarker {
}
