// Stand-in for androidx.compose.material3.SwitchKt (obfuscated a_2): Switch records a switch node. The call carries no
// $default mask, so the enabled placeholder is not read.
package androidx.compose.material3;

import androidx.compose.runtime.internal.StandIn;

public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
                         Object colors, Object interactionSource, S.p_2 composer, int changed) {
        StandIn.toggle(composer, "switch", checked, onCheckedChange, true);
    }
}
