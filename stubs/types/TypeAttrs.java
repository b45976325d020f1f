// Stand-in for kotlin-reflect's TypeAttributes under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package types;

public final class TypeAttrs {
    public static final Object Companion = new Object();
    public static final TypeAttrs EMPTY = new TypeAttrs();

    private TypeAttrs() {
    }
}
