// Stand-in for the flow androidx.room.CoroutinesRoom.createFlow returns, under its obfuscated name: hands on to it.
package a2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 implements j4.h_2 {
    private final Flow<Object> delegate;

    public l_2(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
