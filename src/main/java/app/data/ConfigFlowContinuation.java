/*
 * Holds the suspended state of a FlowCollectorAdapter emit call. On resume, invokeSuspend keeps
 * the result, sets the sign bit of label and re-enters emit with a null value and itself as the
 * continuation.
 */
package app.data;

import collectors.FlowCollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter this$0;

    public ConfigFlowContinuation(FlowCollectorAdapter adapter, Continuation completion) {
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
