// Stand-in for androidx.compose.material3.ColorScheme under an invented name: onSurfaceVariant as a plain ARGB value.
package theme;

public final class ColorPalette {
    static final ColorPalette DEFAULT = new ColorPalette();

    public final long subtleColor = 0xFF49454FL;

    private ColorPalette() {
    }
}
