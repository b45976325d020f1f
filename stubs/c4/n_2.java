// Stand-in for the producePath lambda of PreferenceDataStoreFactory.create (merged, kind 18) under an obfuscated name.
package c4;

import androidx.datastore.preferences.core.PreferencesSerializer;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import okio.Path;

/** Turns the produced preferences file into its absolute okio Path; any other extension is refused. */
public final class n_2 implements Function0<Object> {
    public final int kind;
    public final Function0 produceFile;

    public n_2(int kind, Function0 produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        File file = (File) produceFile.invoke();
        if (!FilesKt.getExtension(file).equals(PreferencesSerializer.fileExtension)) {
            throw new IllegalStateException("File extension for file: " + file
                    + " does not match required extension for Preferences file: " + PreferencesSerializer.fileExtension);
        }
        return Path.get(file.getAbsoluteFile());
    }
}
