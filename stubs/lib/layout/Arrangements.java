// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name: Top.
package lib.layout;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();

    private Arrangements() {
    }
}
