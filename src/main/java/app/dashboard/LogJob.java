/*
 * Serves as the suspending body of a launch. v creates a fresh LogJob for the given continuation
 * through j and starts l, which calls deleteGenerationLog once with the captured id. The label
 * records whether that call already ran, so a resumption after suspension only returns.
 */
package app.dashboard;

import V1.H_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Deletes one generation log by its id, launched from the delete button of a recent-log card.
 */
public final class LogJob extends G2.i_2 implements N2.n_2 {
    public int label;
    public final DashboardViewModel viewModel;
    public final String id;

    public LogJob(DashboardViewModel viewModel, String id, E2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final E2.d_2 j(E2.d_2 continuation, Object value) {
        // j copies only the view model and the id. The new instance starts with label 0, so each
        // launch deletes afresh.
        return new LogJob(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object l(Object obj) {
        if (this.label == 0) {
            H_2.N(obj);
            this.label = 1;
            Object result = this.viewModel.repository.deleteGenerationLog(this.id, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            H_2.N(obj);
        }
        return A2.s_2.a;
    }

    @Override
    public final Object v(Object coroutineScope, Object continuation) {
        return ((LogJob) j((E2.d_2) continuation, coroutineScope)).l(A2.s_2.a);
    }
}
