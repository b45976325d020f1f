// Stand-in for androidx.compose.ui.Alignment.Vertical (obfuscated e0.h_2): a plain value.
package e0;

public final class h_2 {
    h_2() {
    }
}
