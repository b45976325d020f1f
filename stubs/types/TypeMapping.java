// Stand-in for kotlin-reflect's TypeSubstitutor under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package types;

public final class TypeMapping {
    private TypeMapping() {
    }
}
