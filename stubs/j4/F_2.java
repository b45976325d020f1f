// Stand-in for the flow made by kotlinx.coroutines.flow.combine(flow1, flow2, transform), under its obfuscated name.
package j4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class F_2 implements h_2 {
    private final Flow<Object> delegate;

    public F_2(Flow first, Flow second, Function3 transform) {
        this.delegate = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
