// Stand-in for androidx.compose.ui.ComposedModifierKt under an invented name: materializeModifier.
package lib.ui;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(lib.runtime.UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
