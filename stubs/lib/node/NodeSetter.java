// Stand-in for a ComposeUiNode property setter type under an invented name: a plain value.
package lib.node;

public final class NodeSetter {
    NodeSetter() {
    }
}
