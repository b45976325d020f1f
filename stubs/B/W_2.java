// Stand-in for the row measure policy (obfuscated B.W_2): it only names the node a row.
package B;

public final class W_2 implements androidx.compose.ui.layout.LayoutKind {
    static final W_2 INSTANCE = new W_2();

    private W_2() {
    }

    @Override
    public String layoutKind() {
        return "row";
    }
}
