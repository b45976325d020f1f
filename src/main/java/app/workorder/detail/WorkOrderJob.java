package app.workorder.detail;

import V1.H_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Repository write for the view model's work order, chosen by kind: 0 adds a photo path, 1 saves
 * the field notes, 2 deletes the order and then runs the N2.a_2 passed as value.
 */
public final class WorkOrderJob extends G2.i_2 implements N2.n_2 {
    public int label;
    public final WorkOrderDetailViewModel viewModel;
    public final int kind;
    public final Object value;

    public WorkOrderJob(WorkOrderDetailViewModel viewModel, int kind, Object value, E2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final E2.d_2 j(E2.d_2 continuation, Object value) {
        return new WorkOrderJob(this.viewModel, this.kind, this.value, continuation);
    }

    @Override
    public final Object l(Object obj) {
        if (this.label == 0) {
            H_2.N(obj);
            this.label = 1;
            app.field.repository.FieldOpsRepository repository = this.viewModel.repository;
            String id = this.viewModel.workOrderId;
            Object result;
            switch (this.kind) {
                case 0:
                    result = repository.addAttachment(id, (String) this.value, this);
                    break;
                case 1:
                    result = repository.saveWorkOrderNotes(id, (String) this.value, this);
                    break;
                default:
                    result = repository.deleteWorkOrder(id, this);
                    break;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            H_2.N(obj);
        }
        // Back on the view model's main-thread scope once the row is gone.
        if (this.kind == 2) {
            ((N2.a_2) this.value).d();
        }
        return A2.s_2.a;
    }

    @Override
    public final Object v(Object coroutineScope, Object continuation) {
        return ((WorkOrderJob) j((E2.d_2) continuation, coroutineScope)).l(A2.s_2.a);
    }
}
