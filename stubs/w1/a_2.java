// Stand-in for the default produceMigrations lambda of preferencesDataStore ({ emptyList() }) under an obfuscated name.
package w1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    public static final a_2 g = new a_2();

    private a_2() {
    }

    @Override
    public Object invoke(Object context) {
        return CollectionsKt.emptyList();
    }
}
