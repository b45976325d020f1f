// Stand-in for androidx.compose.foundation.layout.ColumnKt under an invented name: columnMeasurePolicy.
package lib.layout;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static LayoutPolicy policy(Spacing spacing, lib.runtime.UiComposer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
