// Stand-in for a ComposeUiNode property setter type under an invented name: a plain value.
package node;

public final class NodeUpdater {
    NodeUpdater() {
    }
}
