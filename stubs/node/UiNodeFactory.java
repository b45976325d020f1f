// Stand-in for ComposeUiNode.Companion under an invented name: constructor and setters as plain values.
package node;

public final class UiNodeFactory {
    public static final NodeConstructor create = new NodeConstructor();
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater();
    public static final NodeUpdater setLocalMap = new NodeUpdater();
    public static final NodeUpdater setKeyHash = new NodeUpdater();
    public static final NodeUpdater setModifier = new NodeUpdater();

    private UiNodeFactory() {
    }
}
