// Stand-in for kotlin stdlib helpers under an obfuscated name: CoroutineContext.plus and CollectionsKt.listOf(T); hands on to them.
package N4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class l_2 {
    private l_2() {
    }

    public static List V(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static CoroutineContext b0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
