// Stand-in for androidx.compose.foundation.text.KeyboardOptions under an invented name: a plain value.
package app.ui.text;

public final class KeyboardOptions {
    public final int keyboardType;

    public KeyboardOptions(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
