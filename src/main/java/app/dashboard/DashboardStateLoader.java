/*
 * Combines five inputs into one DashboardUiState: invoke copies them into a fresh loader and runs
 * l at once. l collects the ids of all logs, keeps the recent items whose log id is among them,
 * caps that list, and sums totalKwh over the totals rows.
 */
package app.dashboard;

import V1.H_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import period.OperatingPeriod;

public final class DashboardStateLoader extends G2.i_2 implements N2.r_2 {
    public OperatingPeriod period;
    public List totals;
    public List logs;
    public List recentItems;
    public int openWorkOrders;

    public DashboardStateLoader(E2.d_2 completion) {
        super(6, completion);
    }

    @Override
    public final Object invoke(Object period, Object totals, Object logs, Object recentItems, Object openWorkOrders, Object continuation) {
        // A new instance per invoke keeps each call's five inputs in its own fields, so one call
        // never overwrites another's inputs.
        DashboardStateLoader dashboardStateLoader = new DashboardStateLoader((E2.d_2) E2.d_2.adapt(continuation));
        dashboardStateLoader.period = (OperatingPeriod) period;
        dashboardStateLoader.totals = (List) totals;
        dashboardStateLoader.logs = (List) logs;
        dashboardStateLoader.recentItems = (List) recentItems;
        dashboardStateLoader.openWorkOrders = ((Number) openWorkOrders).intValue();
        return dashboardStateLoader.l(A2.s_2.a);
    }

    @Override
    public final Object l(Object obj) {
        H_2.N(obj);
        OperatingPeriod dashboardPeriod = this.period;
        List list = this.totals;
        Iterable iterable = this.logs;
        Iterable iterable2 = this.recentItems;
        int workOrders = this.openWorkOrders;
        ArrayList arrayList = new ArrayList(B2.s_2.p0(iterable, 10));
        Iterator logIterator = iterable.iterator();
        while (logIterator.hasNext()) {
            arrayList.add(((app.data.GenerationLogEntity) logIterator.next()).id);
        }
        // Duplicate ids collapse into one entry, and an empty logs list leaves every recent item
        // out.
        Set logIds = B2.q_2.i1(arrayList);
        // Keep only recent items whose log is still present, at most 20 of them.
        ArrayList arrayList2 = new ArrayList();
        for (Object item : iterable2) {
            if (logIds.contains(((app.field.repository.GenerationLogRow) item).log.id)) {
                arrayList2.add(item);
            }
        }
        List latest = B2.q_2.b1(20, arrayList2);
        Iterator totalIterator = list.iterator();
        // An empty totals list leaves total at 0.0.
        double total = 0.0d;
        while (totalIterator.hasNext()) {
            total += ((app.data.SourceTotalRow) totalIterator.next()).totalKwh;
        }
        // Mask 80 is 64 + 16, so none of bits 1, 2, 4, 8 or 32 is set and all five values pass
        // through, while pendingSync becomes 0 and operatorName "".
        return new DashboardUiState(dashboardPeriod, list, latest, workOrders, total, 80);
    }
}
