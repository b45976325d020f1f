// Stand-in for androidx.compose.ui.Alignment.Companion (obfuscated e0.b_2): Top (o), CenterVertically (p), Center (j).
package e0;

public final class b_2 {
    public static final h_2 o = new h_2();
    public static final h_2 p = new h_2();
    public static final i_2 j = new i_2();

    private b_2() {
    }
}
