// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name: CenterVertically as a plain value.
package app.ui.modifier;

public final class Alignment {
    public static final Alignment CENTER_VERTICALLY = new Alignment();

    private Alignment() {
    }
}
