// Stand-in for kotlin-reflect's LazyScopeAdapter under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package lazytypes;

public final class DeferredType {
    public DeferredType(storage.StorageSpaces storageManager, classes.TypeComputation compute) {
        throw new UnsupportedOperationException();
    }
}
