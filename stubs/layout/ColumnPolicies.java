// Stand-in for androidx.compose.foundation.layout.ColumnKt under an invented name: columnMeasurePolicy.
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(app.layout.place.SpacingArrangement arrangement, runtime.Composer composer, int changed) {
        return ColumnMeasurePolicy.INSTANCE;
    }
}
