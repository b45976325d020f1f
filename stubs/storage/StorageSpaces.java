// Stand-in for kotlin-reflect's LockBasedStorageManager under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package storage;

public final class StorageSpaces {
    public static final StorageSpaces NO_LOCKS = new StorageSpaces();

    private StorageSpaces() {
    }
}
