// Stand-in for androidx.compose.material3 ButtonKt/CardKt/IconButtonKt (obfuscated P.q1_2): Button (a), Card (b),
// IconButton (c), OutlinedButton/TextButton (d). A set bit of the $default mask means the argument takes its default.
package P;

import androidx.compose.runtime.internal.StandIn;

public final class q1_2 {
    private q1_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, ...) */
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, Object content, S.p_2 composer,
                         int changed, int defaults) {
        StandIn.button(composer, "button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    /** Card(modifier, shape, colors, elevation, border, content, ...) */
    public static void b(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                         S.p_2 composer, int changed, int defaults) {
        StandIn.card(composer, null, content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, ...) */
    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
                         Object content, S.p_2 composer, int changed, int defaults) {
        StandIn.button(composer, "iconbutton", onClick, (defaults & 4) != 0 || enabled, content, false);
    }

    /** OutlinedButton / TextButton, shaped as Button. */
    public static void d(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, Object content, S.p_2 composer,
                         int changed, int defaults) {
        StandIn.button(composer, "button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }
}
