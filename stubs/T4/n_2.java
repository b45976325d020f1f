// Stand-in for okio.FileSystem under an obfuscated name: `a` is FileSystem.SYSTEM.
package T4;

import okio.FileSystem;

public final class n_2 {
    public static final FileSystem a = FileSystem.SYSTEM;

    private n_2() {
    }
}
