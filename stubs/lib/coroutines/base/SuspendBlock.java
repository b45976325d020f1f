// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name; a real SuspendLambda.
package lib.coroutines.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lib.coroutines.Completion;

/** create(completion, value) is SuspendLambda's create(value, completion). */
public abstract class SuspendBlock extends SuspendLambda implements Completion {
    public SuspendBlock(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Completion completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(G2.c_2.of(completion), value);
    }
}
