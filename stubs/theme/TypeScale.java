// Stand-in for androidx.compose.material3.Typography under an invented name: plain default styles.
package theme;

public final class TypeScale {
    static final TypeScale DEFAULT = new TypeScale();

    public final typography.TextAppearance captionStyle = new typography.TextAppearance();

    private TypeScale() {
    }
}
