// Stand-in for the ComposeUiNode constructor type under an invented name: a plain value.
package app.ui.node;

public final class NodeFactory {
    NodeFactory() {
    }
}
