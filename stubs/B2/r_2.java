// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under an obfuscated name; hands on to it.
package B2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static List j0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
