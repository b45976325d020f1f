// Stand-in for androidx.compose.foundation.layout.SpacerKt (obfuscated B.c_2): a spacer records nothing.
package B;

public final class c_2 {
    private c_2() {
    }

    public static void a(S.p_2 composer, Object modifier) {
    }
}
