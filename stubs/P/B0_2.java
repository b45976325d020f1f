// Stand-in for androidx.compose.material3.IconKt (obfuscated P.B0_2): Icon records its description.
package P;

import androidx.compose.runtime.internal.StandIn;

public final class B0_2 {
    private B0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default) */
    public static void a(Object icon, String contentDescription, Object modifier, long tint, S.p_2 composer, int changed, int defaults) {
        StandIn.icon(composer, contentDescription);
    }
}
