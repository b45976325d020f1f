// Stand-in for the lifecycle CloseableCoroutineScope (final) under its obfuscated name: a view model's scope.
package G1;

import kotlin.coroutines.CoroutineContext;

/** Runs in the context of the view model's own viewModelScope, so clearing the view model cancels its work. */
public final class a_2 implements g4.x_2 {
    private final CoroutineContext coroutineContext;

    public a_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
