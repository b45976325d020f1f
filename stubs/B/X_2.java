// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (obfuscated B.X_2): the row scope and its weight modifier.
package B;

public final class X_2 {
    public static final X_2 a = new X_2();

    private X_2() {
    }

    /** weight: a plain modifier value. */
    public static e0.q_2 a(X_2 scope, Object modifier) {
        return e0.n_2.of(modifier);
    }
}
