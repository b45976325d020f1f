// Stand-in for androidx.compose.runtime.Composer.Empty (obfuscated S.Q_2): the marker of a slot not yet filled.
package S;

public final class Q_2 implements lib.runtime.EmptyMarker, app.ui.runtime.EmptyMarker {
    static final Q_2 INSTANCE = new Q_2();

    private Q_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
