// Stand-in for androidx.compose.ui.text.font.FontWeight (obfuscated Q0.k_2): i, j, k as plain values.
package Q0;

public final class k_2 {
    public static final k_2 i = new k_2(500);
    public static final k_2 j = new k_2(600);
    public static final k_2 k = new k_2(700);

    public final int weight;

    private k_2(int weight) {
        this.weight = weight;
    }
}
