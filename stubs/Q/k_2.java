// Stand-in for the flows made by kotlinx.coroutines.flow.combine over 3 or 5 flows (merged, chosen by kind), under an obfuscated name.
package Q;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Kind 6 combines three flows with a Function4; kind 7 combines five with a Function6. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 implements j4.h_2 {
    private final Flow<Object> delegate;

    public k_2(Flow[] flows, int kind, Object transform) {
        switch (kind) {
            case 6:
                this.delegate = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) transform);
                break;
            default:
                this.delegate = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], flows[4], (Function6) transform);
                break;
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
