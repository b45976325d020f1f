// Stand-in for kotlin.collections.CollectionsKt.listOf(T) under an invented name; hands on to it.
package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
