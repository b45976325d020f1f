// Stand-in for the ComposeUiNode constructor type under an invented name: a plain value.
package lib.node;

public final class NodeFactory {
    NodeFactory() {
    }
}
