// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated L0.J_2): a plain value.
package L0;

public final class J_2 {
    public J_2() {
    }
}
