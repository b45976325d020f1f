// Stand-in for kotlin.collections.EmptyList under an obfuscated name: `f` is the empty list.
package B2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class z_2 {
    public static final List f = CollectionsKt.emptyList();

    private z_2() {
    }
}
