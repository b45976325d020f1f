// Stand-in for androidx.compose.foundation.text.KeyboardOptions (obfuscated H.W_2): a plain value.
package H;

public final class W_2 {
    public final int keyboardType;

    public W_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
