// Stand-in for androidx.compose.material3 FilterChip under an invented name: records a chip node (no $default mask).
package lib.material;

public final class ChoiceChips {
    private ChoiceChips() {
    }

    public static void chip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
                            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation,
                            Object border, Object interactionSource, lib.runtime.UiComposer composer, int changed,
                            int changed1) {
        androidx.compose.runtime.internal.StandIn.chip(composer, selected, onClick, label);
    }
}
