package W1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.export.ReportsScreenKt;

/** String resources read in composition, and the Reports screen called from the decompiled route. */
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

    /** The Reports screen; its three parameters keep their defaults (null). */
    public static void h(Object first, Object second, Object third, S.p_2 composer, int changed) {
        ReportsScreenKt.ReportsScreen();
    }
}
