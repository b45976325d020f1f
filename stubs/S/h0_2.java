// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (obfuscated S.h0_2), also under its other names.
package S;

public final class h0_2 implements lib.runtime.LocalValues, runtime.CompositionLocalMap, app.ui.runtime.CompositionLocalMap {
    public static final h0_2 INSTANCE = new h0_2();

    private h0_2() {
    }
}
