// Stand-in for kotlin.collections.CollectionsKt (toSet, take) under an obfuscated name; hands on to it.
package B2;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** take(iterable, count): the first count elements. */
    public static List b1(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    public static Set i1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
