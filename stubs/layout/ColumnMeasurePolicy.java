// Stand-in for the column measure policy under an invented name: it only names the node a column.
package layout;

public final class ColumnMeasurePolicy implements androidx.compose.ui.layout.LayoutKind {
    static final ColumnMeasurePolicy INSTANCE = new ColumnMeasurePolicy();

    private ColumnMeasurePolicy() {
    }

    @Override
    public String layoutKind() {
        return "column";
    }
}
