// Stand-in for androidx.compose.foundation.layout.SizeKt (obfuscated c_2): fillMaxWidth (a), fillMaxSize (b), height modifiers.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    /** Modifier.height(height) */
    public static e0.q_2 c(float height) {
        return e0.n_2.a;
    }

    /** modifier.height(height) */
    public static e0.q_2 h(Object modifier, float height) {
        return e0.n_2.of(modifier);
    }
}
