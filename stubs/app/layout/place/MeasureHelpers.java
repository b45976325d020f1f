// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name: rowMeasurePolicy.
package app.layout.place;

public final class MeasureHelpers {
    private MeasureHelpers() {
    }

    public static MeasurePolicy measurePolicy(SpacingArrangement arrangement, app.ui.modifier.Alignment alignment, app.ui.runtime.Composer composer, int changed) {
        return MeasurePolicy.ROW;
    }
}
