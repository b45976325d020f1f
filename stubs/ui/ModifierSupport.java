// Stand-in for androidx.compose.ui.ComposedModifierKt under an invented name: materializeModifier.
package ui;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return modifier;
    }
}
