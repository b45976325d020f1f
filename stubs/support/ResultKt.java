// Stand-in for kotlin.ResultKt.throwOnFailure under an invented name; hands on to it.
package support;

public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed result (A2.m_2 or kotlin's own); any other value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof A2.m_2) {
            throw sneaky(((A2.m_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
