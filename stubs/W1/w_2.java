// Stand-in for Compose's stringResource under an obfuscated name: reads the app's strings through the composition's context.
package W1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** String resources read in composition. */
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
}
