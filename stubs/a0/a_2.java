// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (obfuscated a0.a_2): calls its block in a group of its own.
package a0;

import androidx.compose.runtime.internal.StandIn;

public final class a_2 implements N2.n_2, N2.o_2, N2.p_2, lib.compose.ComposableBlock {
    public final int key;
    public final Object block;
    /**
     * Stored but not passed to callLambda; in Compose it decides whether calls record a recompose
     * scope.
     */
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object v(Object composer, Object changed) {
        return StandIn.callLambda(key, block, composer, changed);
    }

    @Override
    public Object u(Object first, Object composer, Object changed) {
        return StandIn.callLambda(key, block, first, composer, changed);
    }

    @Override
    public Object s(Object first, Object second, Object composer, Object changed) {
        return StandIn.callLambda(key, block, first, second, composer, changed);
    }
}
