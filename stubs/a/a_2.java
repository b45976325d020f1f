// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (obfuscated a.a_2): LazyColumn (c) and LazyRow (d).
package a;

import androidx.compose.runtime.internal.StandIn;

public final class a_2 {
    private a_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     *  userScrollEnabled, content, composer, changed, default) */
    public static void c(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
                         S.p_2 composer, int changed, int defaults) {
        StandIn.lazyList(composer, content);
    }

    /** LazyRow, shaped as LazyColumn. */
    public static void d(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
                         S.p_2 composer, int changed, int defaults) {
        StandIn.lazyList(composer, content);
    }
}
