package androidx.lifecycle;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;
import model.SyncState;

/**
 * Kind 12 is the DAOs' SyncState type converter (stored by name, through the static h and l); kind 17 is the
 * preferences store's corruption handler, which passes the corruption on to the reader.
 */
public final class N implements CorruptionHandler {
    public final int kind;

    public N(int kind) {
        this.kind = kind;
    }

    public static String h(SyncState state) {
        return state.name();
    }

    public static SyncState l(String value) {
        return SyncState.valueOf(value);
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
