// Stand-in for androidx.compose.material3.ColorSchemeKt (obfuscated P.P_2): LocalColorScheme with plain defaults.
package P;

public final class P_2 {
    public static final S.R0_2<N> a = new S.R0_2<>(N.DEFAULT);

    private P_2() {
    }
}
