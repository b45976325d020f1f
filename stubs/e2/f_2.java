// Stand-in for androidx.compose.foundation.ScrollKt (obfuscated e2.f_2): rememberScrollState (G), verticalScroll (L); nothing scrolls.
package e2;

public final class f_2 {
    private static final Object SCROLL_STATE = new Object();

    private f_2() {
    }

    public static Object G(S.p_2 composer) {
        return SCROLL_STATE;
    }

    public static e0.q_2 L(Object modifier, Object state) {
        return e0.n_2.of(modifier);
    }
}
