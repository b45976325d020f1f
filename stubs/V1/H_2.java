// Stand-in for kotlin.ResultKt (throwOnFailure, createFailure) under an obfuscated name; hands on to it.
package V1;

/** The Result helpers of the decompiled coroutine code. */
public final class H_2 {
    private H_2() {
    }

    /** throwOnFailure: rethrows the exception of a failed result and passes any other value. */
    public static void N(Object result) {
        if (result instanceof A2.m_2) {
            result = kotlin.ResultKt.createFailure(((A2.m_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure: the failed result holding th. */
    public static Object p(Throwable th) {
        return new A2.m_2(th);
    }
}
