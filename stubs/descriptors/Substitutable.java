// Stand-in for kotlin-reflect's Substitutable under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package descriptors;

public interface Substitutable {
    Object substitute(types.TypeMapping mapping);
}
