/*
 * Draws one list entry per call of s, which takes the item scope, an index, the composer and a
 * change mask. The variant picks the element type read from items at that index. Variant 0 reads a
 * GenerationLogRow and shows it in a DashboardContent of variant 0; variant 1 reads a WorkOrderRow
 * and renders it with WorkOrderCard and a DispatchTask click object; any other variant reads a
 * String path and shows it in a DashboardContent of variant 2. All three branches compute the same
 * dirty mask before deciding whether to run.
 */
package app.dashboard;

import P.q1_2;

import java.util.List;

import app.ui.workorders.WorkOrderCard;
import app.workorder.detail.WorkOrderDetailViewModel;

/**
 * Renders the entry at a given index of items. target is a DashboardViewModel for variant 0, an
 * N2.k_2 for variant 1, and a WorkOrderDetailViewModel otherwise.
 */
public final class ItemListContent extends O2.m_2 implements N2.p_2 {
    public final int variant;
    public final List items;
    public final Object target;

    public ItemListContent(List items, Object target, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.target = target;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        A2.s_2 unit = A2.s_2.a;
        // indexFlag starts at 16 and becomes 32 when composer.d(index) returns true; it is added
        // to dirty only when bits 16 and 32 of changed are clear.
        int indexFlag = 16;
        switch (variant) {
            case 0: {
                C.c_2 itemScope = (C.c_2) obj;
                int index = ((Number) obj2).intValue();
                S.p_2 composer = (S.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    if (composer.d(index)) {
                        indexFlag = 32;
                    }
                    dirty |= indexFlag;
                }
                // With changed = 0, composer.f false and composer.d false, dirty = 2 | 16 = 18,
                // and 18 & 147 = 18, not 146, so the body runs; the branch is skipped only when
                // dirty & 147 is 146 and composer.x() returns true.
                if ((dirty & 147) != 146 || !composer.x()) {
                    // List.get throws IndexOutOfBoundsException when index is outside items.
                    app.field.repository.GenerationLogRow recentLogItem = (app.field.repository.GenerationLogRow) this.items.get(index);
                    composer.Q(1325092641);
                    // The DashboardContent takes target as its view model and the row as second,
                    // matching variant 0's casts, and a0.f_2.b receives it with key -662777701.
                    q1_2.b(androidx.compose.foundation.layout.c_2.a, null, null, null, null, a0.f_2.b(-662777701, new DashboardContent((DashboardViewModel) this.target, 0, recentLogItem), composer), composer, 196614, 30);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 1: {
                C.c_2 itemScope = (C.c_2) obj;
                int index = ((Number) obj2).intValue();
                S.p_2 composer = (S.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    if (composer.d(index)) {
                        indexFlag = 32;
                    }
                    dirty |= indexFlag;
                }
                if ((dirty & 147) != 146 || !composer.x()) {
                    app.field.repository.WorkOrderRow itemRow = (app.field.repository.WorkOrderRow) this.items.get(index);
                    composer.Q(628641957);
                    // These two Q calls match the two p(false) calls, one after the click lookup
                    // and one after the card.
                    composer.Q(1405753023);
                    N2.k_2 onItem = (N2.k_2) this.target;
                    boolean invalid = composer.f(onItem) | composer.f(itemRow);
                    Object cached = composer.G();
                    if (invalid || cached == S.l_2.a) {
                        // The DispatchTask, given onItem, 7 and the row, is rebuilt when
                        // composer.f reports a change in onItem or itemRow, or G() returns
                        // S.l_2.a.
                        cached = new app.export.DispatchTask(onItem, 7, itemRow);
                        composer.a0(cached);
                    }
                    N2.a_2 onClick = (N2.a_2) cached;
                    composer.p(false);
                    WorkOrderCard.render(itemRow, onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                C.c_2 itemScope = (C.c_2) obj;
                int index = ((Number) obj2).intValue();
                S.p_2 composer = (S.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    if (composer.d(index)) {
                        indexFlag = 32;
                    }
                    dirty |= indexFlag;
                }
                if ((dirty & 147) != 146 || !composer.x()) {
                    String str = (String) this.items.get(index);
                    composer.Q(1375407551);
                    // Variant 2 is neither 0 nor 1, so DashboardContent reaches its default
                    // branch, which reads the path as first and the view model as second.
                    q1_2.b(null, null, null, null, null, a0.f_2.b(-2047211944, new DashboardContent(str, 2, (WorkOrderDetailViewModel) this.target), composer), composer, 196608, 31);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
