// Stand-in for androidx.datastore.preferences.core.PreferenceDataStore under an obfuscated name; hands on to it.
package w0;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** a is the store this one wraps; updates freeze the preferences they return, as PreferenceDataStore does. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 implements DataStore<Object> {
    public final DataStore a;
    private final DataStore<Object> preferences;

    public s_2(DataStore delegate) {
        this.a = delegate;
        this.preferences = (DataStore) new PreferenceDataStore(delegate);
    }

    /** updateData(transform). */
    public Object b(Function2 transform, Continuation continuation) {
        return updateData(transform, continuation);
    }

    @Override
    public Flow<Object> getData() {
        return preferences.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return preferences.updateData(transform, continuation);
    }
}
