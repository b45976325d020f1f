/*
 * Coroutine body that copies the profile's displayName into $operatorName only when d4.g_2.j0
 * holds for the current name and does not hold for that displayName, so an entered name is never
 * overwritten.
 */
package app.dashboard;

import S.X_2;

import V1.H_2;

import app.data.OperatorProfile;

public final class OperatorNameSync extends G2.i_2 implements N2.n_2 {
    public final X_2 $operatorName;
    public final X_2 $operatorState;

    public OperatorNameSync(X_2 operatorName, X_2 operatorState, E2.d_2 continuation) {
        super(2, continuation);
        this.$operatorName = operatorName;
        this.$operatorState = operatorState;
    }

    @Override
    public final E2.d_2 j(E2.d_2 continuation, Object value) {
        // Each invocation gets a fresh instance bound to the given continuation, carrying the same
        // two state holders.
        return new OperatorNameSync(this.$operatorName, this.$operatorState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        H_2.N(obj);
        if (d4.g_2.j0((String) this.$operatorName.getValue())
                && !d4.g_2.j0(((OperatorProfile) this.$operatorState.getValue()).displayName)) {
            this.$operatorName.setValue(((OperatorProfile) this.$operatorState.getValue()).displayName);
        }
        return A2.s_2.a;
    }

    @Override
    public final Object v(Object coroutineScope, Object continuation) {
        // v builds the instance through j and runs l at once; l has no suspension point, so the
        // copy finishes before v returns Unit.
        OperatorNameSync operatorNameSync = (OperatorNameSync) j((E2.d_2) continuation, coroutineScope);
        A2.s_2 unit = A2.s_2.a;
        operatorNameSync.l(unit);
        return unit;
    }
}
