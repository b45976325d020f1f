// Stand-in for androidx.compose.ui.text.TextStyle under an invented name: a plain value.
package typography;

public final class TextAppearance {
    public TextAppearance() {
    }
}
