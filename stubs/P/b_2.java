// Stand-in for androidx.compose.material3.AndroidMenu_androidKt (obfuscated P.b_2): DropdownMenuItem records a menu item.
package P;

import androidx.compose.runtime.internal.StandIn;

public final class b_2 {
    private b_2() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, ...) */
    public static void a(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
                         boolean enabled, Object colors, Object contentPadding, Object interactionSource,
                         S.p_2 composer, int changed) {
        StandIn.menuItem(composer, text, onClick);
    }
}
