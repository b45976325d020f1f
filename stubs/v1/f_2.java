// Stand-in for androidx.datastore.core.okio.OkioStorage (with PreferencesSerializer) under an obfuscated name; hands on to it.
package v1;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.core.okio.OkioStorageKt;
import androidx.datastore.preferences.core.PreferencesSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okio.FileSystem;
import okio.Path;

/** Preferences stored in the file producePath names, coordinated within this process. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Storage<Object> {
    private final Storage<Object> delegate;

    public f_2(FileSystem fileSystem, Function0 producePath) {
        Function2<Path, FileSystem, InterProcessCoordinator> coordinator =
                (path, system) -> OkioStorageKt.createSingleProcessCoordinator(path);
        this.delegate = new OkioStorage(fileSystem, PreferencesSerializer.INSTANCE, coordinator, producePath);
    }

    @Override
    public StorageConnection<Object> createConnection() {
        return delegate.createConnection();
    }
}
