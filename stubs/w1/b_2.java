// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under an obfuscated name.
package w1;

import kotlin.jvm.functions.Function1;

/** a: produces the migrations; b: the scope the store runs in; c: the lock; d: the one store once built. */
public final class b_2 {
    public final Function1 a;
    public final g4.x_2 b;
    public final Object c = new Object();
    public volatile w0.s_2 d;

    public b_2(Function1 produceMigrations, g4.x_2 scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
