// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented name: a plain value.
package lib.typography;

public final class FontWeights {
    public static final Q0.k_2 titleWeight = Q0.k_2.j;

    private FontWeights() {
    }
}
