// Stand-in for kotlin.collections.EmptyList under an invented name: INSTANCE is the empty list.
package lib.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
