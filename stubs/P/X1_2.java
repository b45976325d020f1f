// Stand-in for androidx.compose.material3.Typography (obfuscated P.X1_2): plain default text styles.
package P;

import L0.J_2;

public final class X1_2 {
    static final X1_2 DEFAULT = new X1_2();

    /**
     * Bare TextStyles; material3's real styles carry font sizes.
     */
    public final J_2 f = new J_2();
    public final J_2 g = new J_2();
    public final J_2 h = new J_2();
    public final J_2 j = new J_2();
    public final J_2 k = new J_2();
    public final J_2 l = new J_2();
    public final J_2 m = new J_2();
    public final J_2 n = new J_2();
    public final J_2 o = new J_2();

    private X1_2() {
    }
}
