// Stand-in for androidx.compose.animation.AnimatedContentScope (obfuscated v.g_2): the scope route content gets.
package v;

public final class g_2 {
    public static final g_2 INSTANCE = new g_2();

    private g_2() {
    }
}
