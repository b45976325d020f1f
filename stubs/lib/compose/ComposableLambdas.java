// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name of the decompiled code.
package lib.compose;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock create(int key, Object block, lib.runtime.UiComposer composer) {
        return new a0.a_2(key, block, true);
    }
}
