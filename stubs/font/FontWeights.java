// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented name: a plain value.
package font;

public final class FontWeights {
    public static final Q0.k_2 EMPHASIZED = Q0.k_2.j;

    private FontWeights() {
    }
}
