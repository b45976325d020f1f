// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under an invented package: LazyColumn.
package app.ui.lazy;

/**
 * Only content and composer are used; LazyColumn applies every argument.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(app.ui.modifier.Modifier modifier, Object state, Object contentPadding,
                                  boolean reverseLayout, app.layout.place.SpacingArrangement arrangement,
                                  Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
                                  app.ui.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.internal.StandIn.lazyList(composer, content);
    }
}
