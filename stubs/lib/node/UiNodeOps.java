// Stand-in for ComposeUiNode.Companion under an invented name: constructor and setters as plain values.
package lib.node;

public final class UiNodeOps {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setPolicy = new NodeSetter();
    public static final NodeSetter setLocals = new NodeSetter();
    public static final NodeSetter setKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();

    private UiNodeOps() {
    }
}
