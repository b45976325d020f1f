// Stand-in for androidx.compose.ui.ComposedModifierKt under an invented name: materializeModifier.
package app.ui.modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(app.ui.runtime.Composer composer, ModifierFactory modifier) {
        return modifier;
    }
}
