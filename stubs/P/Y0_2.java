// Stand-in for androidx.compose.material3.NavigationBarKt (obfuscated P.Y0_2): NavigationBar (a), NavigationBarItem (b).
package P;

import androidx.compose.runtime.internal.StandIn;

public final class Y0_2 {
    private Y0_2() {
    }

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed) */
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
                         Object content, S.p_2 composer, int changed) {
        StandIn.navBar(composer, content);
    }

    /** NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
     *  interactionSource, composer, changed); no $default mask, so the enabled placeholder is not read. */
    public static void b(B.X_2 scope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled,
                         Object label, boolean alwaysShowLabel, Object colors, Object interactionSource,
                         S.p_2 composer, int changed) {
        StandIn.navItem(composer, selected, onClick, icon, label);
    }
}
