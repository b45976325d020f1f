package app.ui.workorders;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.Material3Kt;

import app.field.repository.WorkOrderRow;
import app.ui.screens.CardContent;

import kotlin.Unit;

/** Work-order card of the maintenance list. */
public final class WorkOrderCard {
    private WorkOrderCard() {
    }

    /** Card of one work-order row; tapping it (or either chip) runs onClick. */
    public static void render(WorkOrderRow row, N2.a_2 onClick, S.p_2 composer, int changed) {
        CardContent content = new CardContent(row.order, row.asset, onClick, 3);
        Material3Kt.Card(() -> {
            onClick.d();
            return Unit.INSTANCE;
        }, null, () -> {
            content.u(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
