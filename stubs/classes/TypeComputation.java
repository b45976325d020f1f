// Stand-in for a kotlin-reflect lazy type computation under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package classes;

public final class TypeComputation {
    public TypeComputation(int kind, Object owner) {
        throw new UnsupportedOperationException();
    }
}
