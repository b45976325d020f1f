package androidx.lifecycle;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

/** Kind 17 is the preferences store's corruption handler, which passes the corruption on to the reader. */
public final class N implements CorruptionHandler {
    public final int kind;

    public N(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object handleCorruption(CorruptionException ex, Continuation continuation) {
        return N.<RuntimeException>rethrow(ex);
    }

    // Kotlin callers see no checked exceptions, so the IOException leaves unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
