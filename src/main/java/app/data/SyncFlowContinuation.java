/*
 * Carries a FlowCollectorAdapter emit call across suspension. On resume it records the result,
 * marks label with its sign bit and calls emit back with null and itself.
 */
package app.data;

import collectors.FlowCollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter this$0;

    public SyncFlowContinuation(FlowCollectorAdapter adapter, Continuation completion) {
        super(completion);
        this$0 = adapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
