// Stand-in for androidx.compose.ui.Modifier.Companion (obfuscated e0.n_2): the empty modifier.
package e0;

public final class n_2 implements q_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    /** The value as a modifier: a modifier stays itself, anything else is the empty modifier. */
    public static q_2 of(Object modifier) {
        return modifier instanceof q_2 ? (q_2) modifier : a;
    }
}
