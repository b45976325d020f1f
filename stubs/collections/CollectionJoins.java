// Stand-in for kotlin.collections.CollectionsKt.joinToString (with defaults) under an invented name; hands on to it.
package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionJoins {
    private CollectionJoins() {
    }

    /** joinToString with the defaults the mask names (see lib.collections.CollectionOps). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return lib.collections.CollectionOps.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
