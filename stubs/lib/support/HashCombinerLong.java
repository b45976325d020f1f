// Stand-in for an R8-merged helper class under an invented name: string outline and the composite-key-hash helper
// of the composer (a no-op: the composer is always inserting and keeps no key hash).
package lib.support;

public final class HashCombinerLong {
    private HashCombinerLong() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static void updateCompoundKey(int hash, lib.runtime.UiComposer composer, int keyHash, lib.node.NodeSetter setter) {
    }
}
