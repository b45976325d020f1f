// Stand-in for androidx.compose.foundation.layout.PaddingKt (obfuscated a_2): padding modifiers, plain values that do not act.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    /** padding(PaddingValues) */
    public static e0.q_2 f(Object modifier, Object padding) {
        return e0.n_2.of(modifier);
    }

    /** padding(all) */
    public static e0.q_2 g(Object modifier, float all) {
        return e0.n_2.of(modifier);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static e0.q_2 i(Object modifier, float horizontal, float vertical, int mask) {
        return e0.n_2.of(modifier);
    }

    /** padding(start, top, end, bottom) */
    public static e0.q_2 j(Object modifier, float start, float top, float end, float bottom) {
        return e0.n_2.of(modifier);
    }

    /** padding$default(start, top, end, mask) */
    public static e0.q_2 k(Object modifier, float start, float top, float end, int mask) {
        return e0.n_2.of(modifier);
    }

    /** the unary modifier used on images */
    public static e0.q_2 c(Object modifier) {
        return e0.n_2.of(modifier);
    }
}
