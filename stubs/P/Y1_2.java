// Stand-in for androidx.compose.material3.TypographyKt (obfuscated P.Y1_2): LocalTypography with plain defaults.
package P;

public final class Y1_2 {
    public static final S.R0_2<X1_2> a = new S.R0_2<>(X1_2.DEFAULT);

    private Y1_2() {
    }
}
