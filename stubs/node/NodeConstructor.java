// Stand-in for the ComposeUiNode constructor type under an invented name: a plain value.
package node;

public final class NodeConstructor {
    NodeConstructor() {
    }
}
