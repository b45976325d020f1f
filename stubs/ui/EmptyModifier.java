// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name: the empty modifier.
package ui;

public final class EmptyModifier {
    public static final e0.q_2 INSTANCE = e0.n_2.a;

    private EmptyModifier() {
    }
}
