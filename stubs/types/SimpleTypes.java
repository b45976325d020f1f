// Stand-in for kotlin-reflect's KotlinTypeFactory under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package types;

import java.util.List;

public final class SimpleTypes {
    private SimpleTypes() {
    }

    public static Object create(lazytypes.DeferredType memberScope, TypeAttrs attributes, TypeShape constructor, List arguments, boolean nullable) {
        throw new UnsupportedOperationException();
    }
}
