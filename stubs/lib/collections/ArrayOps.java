// Stand-in for kotlin.collections.ArraysKt.asList under an invented name; hands on to it.
package lib.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
