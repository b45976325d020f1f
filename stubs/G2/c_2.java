// Stand-in for kotlin.coroutines.Continuation (a ContinuationImpl parameter) under its obfuscated name.
package G2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** One continuation under all its names: E2.d_2, coroutines.TaskContinuation, lib.coroutines.Completion. */
public interface c_2 extends coroutines.TaskContinuation, lib.coroutines.Completion {
    /** Passes a foreign continuation on under these names; one that already has them is returned as it is. */
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> continuation) {
        if (continuation instanceof c_2) {
            return (c_2) continuation;
        }
        Continuation<Object> inner = (Continuation<Object>) continuation;
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return inner.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                inner.resumeWith(result);
            }

            @Override
            public String toString() {
                return inner.toString();
            }
        };
    }
}
