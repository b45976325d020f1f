// Stand-in for androidx.compose.runtime.internal.ComposableLambda under an invented name of the decompiled code.
package lib.compose;

public interface ComposableBlock {
}
