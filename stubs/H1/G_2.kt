// Stand-in for androidx.navigation.NavHostController (obfuscated H1.G_2): a back stack of entries with route arguments.
package H1

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf

class G_2 {
    private var graph: NavGraph? = null
    private val backStack = ArrayList<k_2>()

    /** Stacks popped with saveState, by the id of each destination they held. */
    private val savedStacks = HashMap<Int, List<k_2>>()
    private val currentEntry = mutableStateOf<k_2?>(null)
    private var backCallback: OnBackPressedCallback? = null

    val currentBackStackEntry: k_2?
        get() = backStack.lastOrNull()

    /** The registered pattern of the top entry, e.g. "work_order/{orderId}". */
    val currentRoute: String?
        get() = currentBackStackEntry?.route

    /** The entries from the start destination to the top. */
    val backStackEntries: List<k_2>
        get() = ArrayList(backStack)

    fun currentBackStackEntryAsState(): S.X_2<k_2?> = currentEntry

    internal val hasGraph: Boolean
        get() = graph != null

    internal fun setGraph(newGraph: NavGraph) {
        graph = newGraph
        if (backStack.isEmpty()) {
            backStack.add(entryFor(newGraph.startRoute))
            changed()
        }
    }

    /** System back pops this back stack while it holds more than one entry (as NavHost's BackHandler does). */
    internal fun attach(activity: ComponentActivity) {
        if (backCallback != null) return
        val callback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                popBackStack()
            }
        }
        activity.onBackPressedDispatcher.addCallback(callback)
        backCallback = callback
        changed()
    }

    private fun changed() {
        backCallback?.isEnabled = backStack.size > 1
        currentEntry.value = backStack.lastOrNull()
    }

    private fun entryFor(route: String): k_2 {
        val destinations = (graph ?: error("NavHost has not set the graph yet")).destinations.values
        destinations.firstOrNull { it.route == route }?.let { return k_2(it, Bundle()) }
        for (destination in destinations) {
            val arguments = match(destination.route!!, route)
            if (arguments != null) return k_2(destination, arguments)
        }
        throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
    }

    private fun match(pattern: String, route: String): Bundle? {
        val patternParts = pattern.split('/')
        val routeParts = route.split('/')
        if (patternParts.size != routeParts.size) return null
        val arguments = Bundle()
        for (i in patternParts.indices) {
            val part = patternParts[i]
            if (part.length > 2 && part.startsWith("{") && part.endsWith("}")) {
                arguments.putString(part.substring(1, part.length - 1), routeParts[i])
            } else if (part != routeParts[i]) {
                return null
            }
        }
        return arguments
    }

    fun navigate(route: String) = navigate(route, null)

    /** Navigates with options: popUpTo (K_2.d, kept), saveState, launchSingleTop and restoreState (K_2.b/c/e). */
    fun navigate(route: String, builder: ((K_2) -> Any?)?) {
        val options = K_2()
        builder?.invoke(options)
        val entry = entryFor(route)
        val singleTop = options.b
        val restoreState = options.c
        val saveState = options.e
        if (options.d != -1) {
            val keep = backStack.indexOfLast { it.destination.k == options.d }
            if (keep >= 0 && keep < backStack.size - 1) {
                val popped = ArrayList(backStack.subList(keep + 1, backStack.size))
                backStack.subList(keep + 1, backStack.size).clear()
                if (saveState) popped.forEach { savedStacks[it.destination.k] = popped }
            }
        }
        val restored = if (restoreState) savedStacks[entry.destination.k] else null
        val top = backStack.lastOrNull()
        if (restored != null) {
            savedStacks.values.removeAll { it === restored }
            backStack.addAll(restored)
        } else if (!(singleTop && top != null && top.destination === entry.destination && top.arguments.sameAs(entry.arguments))) {
            backStack.add(entry)
        }
        changed()
    }

    private fun Bundle?.sameAs(other: Bundle?): Boolean =
        (this?.keySet() ?: emptySet<String>()) == (other?.keySet() ?: emptySet<String>()) &&
            (this?.keySet() ?: emptySet<String>()).all { this!!.getString(it) == other!!.getString(it) }

    /** Pops the top entry; false when the back stack was empty. */
    fun popBackStack(): Boolean {
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.size - 1)
        changed()
        return true
    }

    /** The graph (seed of the start-destination lookup). */
    fun f(): A_2 = graph ?: error("NavHost has not set the graph yet")

    /** popBackStack under its obfuscated name. */
    fun l(): Boolean = popBackStack()

    companion object {
        /** navigate$default(controller, route, navOptions = null, navigatorExtras = null, mask). */
        @JvmStatic
        fun k(controller: G_2, route: String, navOptions: Any?, mask: Int) = controller.navigate(route)
    }
}
