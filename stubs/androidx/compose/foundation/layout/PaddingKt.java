// Stand-in for androidx.compose.foundation.layout.PaddingKt: padding modifiers, plain values that do not act.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(PaddingValues) */
    public static e0.q_2 padding(Object modifier, Object padding) {
        return e0.n_2.of(modifier);
    }

    /** padding(all) */
    public static e0.q_2 padding(Object modifier, float all) {
        return e0.n_2.of(modifier);
    }
}
