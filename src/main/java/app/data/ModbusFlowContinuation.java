/*
 * Continuation object for a suspended FlowCollectorAdapter emit call. invokeSuspend saves the
 * resumed result, ORs Integer.MIN_VALUE into label and calls emit again with a null value and this
 * object.
 */
package app.data;

import collectors.FlowCollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModbusFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter this$0;

    public ModbusFlowContinuation(FlowCollectorAdapter adapter, Continuation completion) {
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
