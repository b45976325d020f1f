// Stand-in helper of the Compose runtime: calls function objects by arity with plain Java casts (one object may
// implement several FunctionN, which Kotlin's function-type casts reject).
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("unchecked")
public final class Calls {
    private Calls() {
    }

    public static boolean isArity(Object block, int arity) {
        switch (arity) {
            case 0:
                return block instanceof Function0;
            case 1:
                return block instanceof Function1;
            case 2:
                return block instanceof Function2;
            case 3:
                return block instanceof Function3;
            default:
                return block instanceof Function4;
        }
    }

    /** Calls [block] as the FunctionN of the number of [args]. */
    public static Object call(Object block, Object... args) {
        switch (args.length) {
            case 0:
                return ((Function0<Object>) block).invoke();
            case 1:
                return ((Function1<Object, Object>) block).invoke(args[0]);
            case 2:
                return ((Function2<Object, Object, Object>) block).invoke(args[0], args[1]);
            case 3:
                return ((Function3<Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2]);
            default:
                return ((Function4<Object, Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2], args[3]);
        }
    }
}
