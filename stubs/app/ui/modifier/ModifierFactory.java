// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name: the empty modifier.
package app.ui.modifier;

public final class ModifierFactory implements e0.q_2 {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    private ModifierFactory() {
    }
}
