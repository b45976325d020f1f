// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under an invented name: the weight modifier.
package app.layout.place;

public final class FieldWidthModifier {
    public static final FieldWidthModifier INSTANCE = new FieldWidthModifier();

    private FieldWidthModifier() {
    }

    /** weight: a plain modifier value. */
    public static app.ui.modifier.Modifier fill(FieldWidthModifier scope, app.ui.modifier.ModifierFactory modifier) {
        return modifier;
    }
}
