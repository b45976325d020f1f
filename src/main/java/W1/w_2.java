package W1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.export.ReportsScreenKt;

/** String resources read in composition, and two app composables called from the decompiled screens. */
public final class w_2 {
    private w_2() {
    }

    /** stringResource(id) */
    public static String J(int id, S.p_2 composer) {
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    /** stringResource(id, formatArgs...) */
    public static String K(int id, Object[] formatArgs, S.p_2 composer) {
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getString(id, formatArgs);
    }

    /** The energy icon that leads an info card; FlagsContent is its restart lambda. */
    public static void c(int changed, S.p_2 composer) {
        P.B0_2.a("bolt", null, null, 0L, composer, 0, 12);
    }

    /** The Reports screen; its three parameters keep their defaults (null). */
    public static void h(Object first, Object second, Object third, S.p_2 composer, int changed) {
        ReportsScreenKt.ReportsScreen();
    }
}
