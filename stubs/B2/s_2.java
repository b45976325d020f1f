// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under an obfuscated name; hands on to it.
package B2;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static int p0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
