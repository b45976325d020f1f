// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name; a real SuspendLambda.
package G2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** j(completion, value) is create(value, completion); l(result) is invokeSuspend(result). */
public abstract class i_2 extends SuspendLambda implements E2.d_2 {
    public i_2(int arity, E2.d_2 completion) {
        super(arity, completion);
    }

    public E2.d_2 j(E2.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object l(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A completion that is not a d_2 reaches j wrapped, not as passed.
        return (Continuation<Unit>) (Continuation<?>) j((E2.d_2) E2.d_2.adapt(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }
}
