// Stand-in for androidx.compose.ui.Alignment (obfuscated e0.i_2): a plain value.
package e0;

public final class i_2 {
    i_2() {
    }
}
