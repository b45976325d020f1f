// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope (obfuscated P.h0_2): the menu (a) and menuAnchor (b).
package P;

import androidx.compose.runtime.internal.StandIn;

public final class h0_2 {
    public final boolean expanded;

    public h0_2(boolean expanded) {
        this.expanded = expanded;
    }

    /** ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
     *  tonalElevation, shadowElevation, border, content, composer, changed, default) */
    public void a(boolean expanded, Object onDismissRequest, Object modifier, Object scrollState,
                  boolean matchTextFieldWidth, Object shape, long containerColor, float tonalElevation,
                  float shadowElevation, Object border, Object content, S.p_2 composer, int changed, int defaults) {
        StandIn.menu(composer, expanded, content);
    }

    /** menuAnchor: a plain modifier value. */
    public static e0.q_2 b(h0_2 scope) {
        return e0.n_2.a;
    }
}
