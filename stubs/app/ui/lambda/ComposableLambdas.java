// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name of the decompiled code.
package app.ui.lambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static a0.a_2 composableLambda(int key, Object block, app.ui.runtime.Composer composer) {
        return new a0.a_2(key, block, true);
    }
}
