// Stand-in for kotlin-reflect's ClassDescriptor under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package classes;

public final class ClassEntry {
    private ClassEntry() {
    }

    public types.TypeShape typeShape() {
        throw new UnsupportedOperationException();
    }
}
