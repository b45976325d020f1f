// Stand-in for the composite-key-hash helper of the composer under an invented name (a no-op: the composer is always
// inserting and keeps no key hash).
package support;

public final class HashCombinerLong {
    private HashCombinerLong() {
    }

    public static void updateKeyHash(int hash, runtime.Composer composer, int keyHash, node.NodeUpdater setter) {
    }
}
