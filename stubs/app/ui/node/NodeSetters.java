// Stand-in for ComposeUiNode.Companion under an invented name: constructor and setters as plain values.
package app.ui.node;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeUpdateBlock SET_MEASURE_POLICY = new NodeUpdateBlock();
    public static final NodeUpdateBlock SET_LOCAL_MAP = new NodeUpdateBlock();
    public static final NodeUpdateBlock SET_BLOCK = new NodeUpdateBlock();
    public static final NodeUpdateBlock SET_MODIFIER = new NodeUpdateBlock();

    private NodeSetters() {
    }
}
