// Stand-in for kotlin-reflect's member scope under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package classes;

import java.util.Collection;

public final class ClassScope {
    private ClassScope() {
    }

    public Collection members() {
        throw new UnsupportedOperationException();
    }
}
