// Stand-in for the column measure policy under an invented name: it only names the node a column.
package lib.layout;

public final class LayoutPolicy implements androidx.compose.ui.layout.LayoutKind {
    static final LayoutPolicy COLUMN = new LayoutPolicy();

    private LayoutPolicy() {
    }

    @Override
    public String layoutKind() {
        return "column";
    }
}
