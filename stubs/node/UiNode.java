// Stand-in for ComposeUiNode under an invented name: holds its companion.
package node;

public final class UiNode {
    public static final UiNode Companion = new UiNode();

    private UiNode() {
    }
}
