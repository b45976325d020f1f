// Stand-in for androidx.compose.material3.ChipKt (obfuscated P.M): AssistChip (a) and FilterChip (c) record chip nodes.
// These calls carry no $default mask, so the enabled placeholder is not read.
package P;

import androidx.compose.runtime.internal.StandIn;

public final class M {
    private M() {
    }

    /** AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, ...) */
    public static void a(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
                         Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
                         Object interactionSource, S.p_2 composer, int changed, int changed1) {
        StandIn.chip(composer, null, onClick, label);
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, ...) */
    public static void c(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
                         Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation,
                         Object border, Object interactionSource, S.p_2 composer, int changed, int changed1) {
        StandIn.chip(composer, selected, onClick, label);
    }
}
