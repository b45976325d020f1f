// Stand-in for kotlin.collections.CollectionsKt (joinToString with defaults) under an invented name; hands on to it.
package lib.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * joinToString(separator, prefix, postfix, limit, truncated, transform): mask bits 1, 2, 4 take the default
     * separator ", ", prefix "" and postfix ""; limit (-1) and truncated ("...") always keep their defaults here;
     * bit 32 drops the transform.
     */
    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
