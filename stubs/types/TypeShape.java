// Stand-in for kotlin-reflect's TypeConstructor under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package types;

public final class TypeShape {
    private TypeShape() {
    }
}
