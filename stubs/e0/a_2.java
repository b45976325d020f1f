// Stand-in for androidx.compose.ui.ComposedModifierKt (obfuscated e0.a_2): materializeModifier.
package e0;

public final class a_2 {
    private a_2() {
    }

    public static q_2 d(S.p_2 composer, Object modifier) {
        return n_2.of(modifier);
    }
}
