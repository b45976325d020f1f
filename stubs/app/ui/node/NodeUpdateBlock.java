// Stand-in for a ComposeUiNode property setter type under an invented name: a plain value.
package app.ui.node;

public final class NodeUpdateBlock {
    NodeUpdateBlock() {
    }
}
