// Stand-in for androidx.compose.runtime.Updater/ComposerKt (obfuscated S.d_2): node setters and changed-flag helper.
package S;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: node properties are not kept; a measure policy only names the node's kind. */
    public static void R(C0.h_2 setter, p_2 composer, Object value) {
        androidx.compose.runtime.internal.StandIn.applySetter(composer, value);
    }

    /** updateChangedFlags: the flags are passed on as they are. */
    public static int V(int flags) {
        return flags;
    }
}
