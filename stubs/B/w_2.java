// Stand-in for the column measure policy (obfuscated B.w_2): it only names the node a column.
package B;

public final class w_2 implements androidx.compose.ui.layout.LayoutKind {
    static final w_2 INSTANCE = new w_2();

    private w_2() {
    }

    @Override
    public String layoutKind() {
        return "column";
    }
}
