package V1;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.Material3Kt;

import app.field.repository.WorkOrderRow;
import app.ui.screens.CardContent;

import kotlin.Unit;

/**
 * Work-order card of the maintenance list, and the Result helpers of the decompiled coroutine
 * code.
 */
public final class H_2 {
    private H_2() {
    }

    /** Card of one work-order row; tapping it (or either chip) runs onClick. */
    public static void c(WorkOrderRow row, N2.a_2 onClick, S.p_2 composer, int changed) {
        CardContent content = new CardContent(row.order, row.asset, onClick, 3);
        Material3Kt.Card(() -> {
            onClick.d();
            return Unit.INSTANCE;
        }, null, () -> {
            content.u(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** throwOnFailure: rethrows the exception of a failed result and passes any other value. */
    public static void N(Object result) {
        if (result instanceof A2.m_2) {
            result = kotlin.ResultKt.createFailure(((A2.m_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure: the failed result holding th. */
    public static Object p(Throwable th) {
        return new A2.m_2(th);
    }
}
