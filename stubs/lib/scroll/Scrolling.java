// Stand-in for androidx.compose.foundation.ScrollKt under an invented name: rememberScrollState, verticalScroll; nothing scrolls.
package lib.scroll;

public final class Scrolling {
    private static final Object SCROLL_STATE = new Object();

    private Scrolling() {
    }

    public static Object rememberScrollState(lib.runtime.UiComposer composer) {
        return SCROLL_STATE;
    }

    public static e0.q_2 verticalScroll(Object modifier, Object state) {
        return e0.n_2.of(modifier);
    }
}
