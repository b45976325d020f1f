/*
 * Writes a new status for the view model's work order as a coroutine body. v starts a fresh copy
 * made by j, and l calls updateWorkOrderStatus with the view model's workOrderId and the chosen
 * status. The label field marks that the call has been made, so a resumed run goes straight to
 * returning unit.
 */
package app.workorder.detail;

import V1.H_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import model.WorkOrderStatus;

/**
 * Stores a new status for the view model's work order. The repository stamps closedAt for DONE and
 * CANCELLED and clears it for any other status.
 */
public final class StatusUpdateJob extends G2.i_2 implements N2.n_2 {
    public int label;
    public final WorkOrderDetailViewModel viewModel;
    public final WorkOrderStatus status;

    public StatusUpdateJob(WorkOrderDetailViewModel viewModel, WorkOrderStatus status, E2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override
    public final E2.d_2 j(E2.d_2 continuation, Object value) {
        // Each start gets a new instance with the same view model and status bound to the given
        // continuation, so its label starts at 0.
        return new StatusUpdateJob(this.viewModel, this.status, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // Label 0 is the first run; any other value means the repository call already finished and
        // l is resuming.
        if (this.label == 0) {
            H_2.N(obj);
            // Set before the call, so a resume after suspension does not write the status twice.
            this.label = 1;
            Object result = this.viewModel.repository.updateWorkOrderStatus(this.viewModel.workOrderId, this.status, this);
            // A suspended update returns the marker, and the continuation re-enters l once the
            // write completes.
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
        return ((StatusUpdateJob) j((E2.d_2) continuation, coroutineScope)).l(A2.s_2.a);
    }
}
