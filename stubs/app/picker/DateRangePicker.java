// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under an invented name: LazyRow (show).
package app.picker;

/**
 * Only content counts here; LazyRow also applies spacing, scrolling.
 */
public final class DateRangePicker {
    private DateRangePicker() {
    }

    public static void show(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
                            lib.layout.Spacing arrangement, Object alignment, Object flingBehavior,
                            boolean userScrollEnabled, Object content, lib.runtime.UiComposer composer, int changed,
                            int defaults) {
        androidx.compose.runtime.internal.StandIn.lazyList(composer, content);
    }
}
