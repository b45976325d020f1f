// Stand-in for ComposeUiNode under an invented name: holds its companion.
package lib.node;

public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
