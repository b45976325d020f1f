package app.dashboard;

import V1.H_2;

import app.data.OperatorProfile;

import java.util.List;

import period.OperatingPeriod;

/**
 * Merge step for the dashboard: takes the latest state, pending-sync count and operator profile and
 * builds a new DashboardUiState from them.
 */
public final class UiStateMapper extends G2.i_2 implements N2.p_2 {
    public DashboardUiState state;
    public int pendingSync;
    public OperatorProfile operator;

    public UiStateMapper(int arity, E2.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        H_2.N(obj);
        DashboardUiState state = this.state;
        String displayName = this.operator.displayName;
        OperatingPeriod period = state.period;
        List totals = state.totals;
        List recentLogs = state.recentLogs;
        // Only pendingSync and displayName change; every other field is carried over from the
        // incoming state.
        return new DashboardUiState(period, totals, recentLogs, state.openWorkOrders, this.pendingSync, state.totalKwh, displayName);
    }

    @Override
    public final Object s(Object dashboardUiState, Object num, Object operatorProfile, Object continuation) {
        UiStateMapper uiStateMapper = new UiStateMapper(4, (E2.d_2) continuation);
        uiStateMapper.state = (DashboardUiState) dashboardUiState;
        // Any Number is accepted for the pending-sync count and is cut down to an int.
        uiStateMapper.pendingSync = ((Number) num).intValue();
        uiStateMapper.operator = (OperatorProfile) operatorProfile;
        return uiStateMapper.l(A2.s_2.a);
    }
}
