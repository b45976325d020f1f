// Stand-in for androidx.compose.material3.ExposedDropdownMenuKt (obfuscated P.l0_2): ExposedDropdownMenuBox.
package P;

import androidx.compose.runtime.internal.StandIn;

public final class l0_2 {
    private l0_2() {
    }

    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content, composer, changed) */
    public static void a(boolean expanded, Object onExpandedChange, Object modifier, Object content, S.p_2 composer, int changed) {
        StandIn.dropdownBox(composer, expanded, onExpandedChange, content);
    }
}
