// Stand-in for androidx.compose.runtime.Updater under an invented name: node properties are not kept.
package runtime;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(node.NodeUpdater setter, Composer composer, Object value) {
        androidx.compose.runtime.internal.StandIn.applySetter(composer, value);
    }
}
