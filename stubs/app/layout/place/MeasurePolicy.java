// Stand-in for the row measure policy under an invented name: it only names the node a row.
package app.layout.place;

public final class MeasurePolicy implements androidx.compose.ui.layout.LayoutKind {
    static final MeasurePolicy ROW = new MeasurePolicy();

    private MeasurePolicy() {
    }

    @Override
    public String layoutKind() {
        return "row";
    }
}
