// Stand-in for kotlinx.coroutines.internal.ContextScope (final) under its obfuscated name: a scope over a context.
package l4;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements g4.x_2 {
    private final CoroutineContext coroutineContext;

    public e_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
