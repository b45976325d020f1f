/*
 * Removes one photo path as a coroutine body. v starts a fresh copy made by j, and l is the state
 * machine that calls removeAttachment with the view model's workOrderId and the path. The label
 * field records whether that call has been made, so a resumed run returns unit without calling it
 * again.
 */
package app.workorder.detail;

import V1.H_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Removes one photo path from the view model's work order. The repository also deletes the file.
 */
public final class PhotoPathJob extends G2.i_2 implements N2.n_2 {
    public int label;
    public final WorkOrderDetailViewModel viewModel;
    public final String path;

    public PhotoPathJob(WorkOrderDetailViewModel viewModel, String path, E2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final E2.d_2 j(E2.d_2 continuation, Object value) {
        return new PhotoPathJob(this.viewModel, this.path, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // Label 0 is the first run; any other value means the suspended call has finished and l is
        // resuming.
        if (this.label == 0) {
            H_2.N(obj);
            // Set before the call, so a resume after suspension takes the else branch.
            this.label = 1;
            Object result = this.viewModel.repository.removeAttachment(this.viewModel.workOrderId, this.path, this);
            // If removeAttachment suspends, the marker goes back to the caller and l runs again on
            // resume.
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
        return ((PhotoPathJob) j((E2.d_2) continuation, coroutineScope)).l(A2.s_2.a);
    }
}
