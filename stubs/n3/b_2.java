// Stand-in for the produceFile lambda of preferencesDataStore (merged, kind 6) under an obfuscated name.
package n3;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.functions.Function0;

/** The preferences file of the app's settings store: files/datastore/field_settings.preferences_pb. */
public final class b_2 implements Function0<Object> {
    private static final String NAME = "field_settings";

    public final Context context;
    public final int kind;
    public final Object owner;

    public b_2(Context context, int kind, Object owner) {
        this.context = context;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, NAME);
    }
}
