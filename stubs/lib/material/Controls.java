// Stand-in for androidx.compose.material3 Button/OutlinedButton/Card under invented names. A set bit of the $default mask
// means the argument takes its default.
package lib.material;

import androidx.compose.runtime.internal.StandIn;

/**
 * Only onClick, enabled and content reach the recorded node; modifier, shape, colors, elevation
 * and border are dropped, whereas Material 3 applies them.
 */
public final class Controls {
    private Controls() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object contentPadding, Object interactionSource,
                              Object content, lib.runtime.UiComposer composer, int changed, int defaults) {
        StandIn.button(composer, "button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                      Object elevation, Object border, Object contentPadding, Object interactionSource,
                                      Object content, lib.runtime.UiComposer composer, int changed, int defaults) {
        StandIn.button(composer, "button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border,
                            Object content, lib.runtime.UiComposer composer, int changed, int defaults) {
        StandIn.card(composer, null, content);
    }
}
