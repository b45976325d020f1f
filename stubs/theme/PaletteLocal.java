// Stand-in for LocalColorScheme under an invented name, with plain defaults.
package theme;

public final class PaletteLocal {
    public static final S.R0_2<ColorPalette> CURRENT = new S.R0_2<>(ColorPalette.DEFAULT);

    private PaletteLocal() {
    }
}
