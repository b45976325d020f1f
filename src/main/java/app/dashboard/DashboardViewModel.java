package app.dashboard;

import androidx.lifecycle.W_2;

import app.data.SettingsRepository;

import app.field.repository.FieldOpsRepository;

import app.field.repository.FlowTransform;

import j4.F_2;

import j4.K_2;

import j4.P_2;

import j4.U_2;

import j4.b0_2;

import period.OperatingPeriod;

public final class DashboardViewModel extends W_2 {
    public final FieldOpsRepository repository;
    public final b0_2 dayState;
    public final K_2 uiState;

    public DashboardViewModel(FieldOpsRepository repository, SettingsRepository settings) {
        this.repository = repository;
        // Every per-period flow below is derived from dayState, which starts at TODAY, so changing
        // it recomputes the per-source totals, the logs and the aggregate together.
        this.dayState = P_2.c(OperatingPeriod.TODAY);
        k4.n_2 periodTotals = P_2.o(this.dayState, new DayStateCollector(null, this, 0));
        k4.n_2 periodLogs = P_2.o(this.dayState,
                new DayStateCollector(null, this, 1));
        DashboardStateLoader stateInputs = new DashboardStateLoader(null);
        Q.k_2 aggregated = new Q.k_2(new kotlinx.coroutines.flow.Flow[]{
                this.dayState,
                periodTotals,
                periodLogs,
                repository.recentLogRowsFlow,
                repository.openWorkOrderCountFlow,
        }, 7, stateInputs);
        // The pending-sync count is computed from generation logs and work orders only; dayState is
        // not one of its inputs.
        FlowTransform allGenerationLogsMatched = new FlowTransform(3, null, 1);
        F_2 pendingSync = new F_2(repository.generationLogsFlow, repository.workOrdersFlow, allGenerationLogsMatched);
        // merge overlays the pending-sync count and the operator's display name on the aggregated
        // state.
        UiStateMapper merge = new UiStateMapper(4, null);
        this.uiState = P_2.n(new Q.k_2(new kotlinx.coroutines.flow.Flow[]{
                aggregated,
                pendingSync,
                settings.operatorFlow,
        }, 6, merge), androidx.lifecycle.P_2.k(this), U_2.a(5000L, 2), new DashboardUiState(
                null, null, null, 0, 0.0d, 127));
    }
}
