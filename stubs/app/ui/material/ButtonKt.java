// Stand-in for androidx.compose.material3.ButtonKt under an invented package: Button and TextButton. A set bit of the
// $default mask means the argument takes its default.
package app.ui.material;

import androidx.compose.runtime.internal.StandIn;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object contentPadding, Object interactionSource,
                              Object content, app.ui.runtime.Composer composer, int changed, int defaults) {
        StandIn.button(composer, "button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                  Object elevation, Object border, Object contentPadding, Object interactionSource,
                                  Object content, app.ui.runtime.Composer composer, int changed, int defaults) {
        StandIn.button(composer, "button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }
}
