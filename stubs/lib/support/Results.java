// Stand-in for kotlin.ResultKt.throwOnFailure under an invented name; hands on to it.
package lib.support;

public final class Results {
    private Results() {
    }

    /** Throws the exception of a failed result (A2.m_2 or kotlin's own); any other value passes. */
    public static void throwOnFailure(Object result) {
        support.ResultKt.throwOnFailure(result);
    }
}
