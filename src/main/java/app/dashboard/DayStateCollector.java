/*
 * u builds a fresh collector for each period, and l subscribes to the repository flow that kind
 * picks and forwards every item with emitAll. Because emitAll returns only when that flow ends,
 * collection stays alive until flatMapLatest cancels it for the next period.
 */
package app.dashboard;

import V1.H_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import period.OperatingPeriod;

/**
 * flatMapLatest step on the dashboard's dayState: for each chosen period, kind 0 emits the
 * per-source totals of that period and kind 1 its generation logs, until the period changes.
 */
public final class DayStateCollector extends G2.i_2 implements N2.o_2 {
    public int label;
    public final DashboardViewModel viewModel;
    public final int kind;
    public FlowCollector collector;
    public OperatingPeriod period;

    public DayStateCollector(E2.d_2 continuation, DashboardViewModel viewModel, int kind) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        // Label 0 is the first entry. After a suspended emitAll, the coroutine resumes in the else
        // branch with label 1 and finishes.
        if (this.label == 0) {
            H_2.N(obj);
            Flow flow = this.kind == 0 ? this.viewModel.repository.totalsFor(this.period) : this.viewModel.repository.logsFor(this.period);
            // The label is set before emitAll is called, so a resumption after suspension does not
            // subscribe again.
            this.label = 1;
            Object result = FlowKt.emitAll(this.collector, flow, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            H_2.N(obj);
        }
        return A2.s_2.a;
    }

    @Override
    public final Object u(Object collector, Object period, Object continuation) {
        DayStateCollector dayStateCollector = new DayStateCollector((E2.d_2) continuation, this.viewModel, this.kind);
        dayStateCollector.collector = (FlowCollector) collector;
        dayStateCollector.period = (OperatingPeriod) period;
        return dayStateCollector.l(A2.s_2.a);
    }
}
