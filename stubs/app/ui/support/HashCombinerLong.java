// Stand-in for the composite-key-hash helper of the composer under an invented name (a no-op: the composer is always
// inserting and keeps no key hash).
package app.ui.support;

public final class HashCombinerLong {
    private HashCombinerLong() {
    }

    public static void updateCompoundKey(int hash, app.ui.runtime.Composer composer, int keyHash, app.ui.node.NodeUpdateBlock setter) {
    }
}
