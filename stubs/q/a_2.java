// Stand-in for a merged class (obfuscated q.a_2): navigation-compose's NavGraphBuilder.composable (k) and the Koin
// component lookup (y), which hands on to koin-android's getKoinScope and Scope.get.
package q;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a_2 {
    private a_2() {
    }

    /** composable$default(graph, route, arguments, content, mask): registers a route and its content. */
    public static void k(H1.E_2 graph, String route, java.util.List arguments, Object content, int mask) {
        graph.composable(route, arguments, content);
    }

    /** The Koin scope of an Android component. */
    public static Lookup y(android.content.ComponentCallbacks component) {
        return new Lookup(AndroidKoinScopeExtKt.getKoinScope(component));
    }

    public static final class Lookup {
        private final Scope scope;

        Lookup(Scope scope) {
            this.scope = scope;
        }

        /** Scope.get(type, qualifier, parameters = null). */
        public Object a(kotlin.reflect.KClass<?> type, Qualifier qualifier) {
            return scope.get(type, qualifier, null);
        }
    }
}
