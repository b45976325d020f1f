// Stand-in for androidx.navigation NavDestination (obfuscated H1.A_2), NavGraph and the graph builder (obfuscated H1.E_2).
package H1

/** A destination; its id [k] is the route's hash, as navigation gives routes. */
open class A_2(val route: String?) {
    @JvmField
    var k: Int = route?.hashCode() ?: 0
}

/** A composable destination: route pattern (e.g. "work_order/{orderId}"), argument list and content (route F4). */
class ComposableDestination internal constructor(route: String, val arguments: List<*>?, val content: Any) : A_2(route)

/** The navigation graph: its destinations and the route it starts at. */
class NavGraph internal constructor(val startRoute: String) : A_2(null) {
    internal val destinations = LinkedHashMap<String, ComposableDestination>()

    val startDestination: A_2?
        get() = destinations[startRoute]
}

/** NavGraphBuilder: what q.a_2.k registers goes into [graph]. */
class E_2 internal constructor(startRoute: String) {
    val graph = NavGraph(startRoute)

    fun composable(route: String, arguments: List<*>?, content: Any) {
        graph.destinations[route] = ComposableDestination(route, arguments, content)
    }
}
