// Stand-in for androidx.navigation.compose (rememberNavController, NavHost): composes the top back-stack entry.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StandIn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

fun rememberNavController(): H1.G_2 = remember { H1.G_2() }

private const val KEY_NAV_HOST = 0x4e415648

/** Builds the graph once, then composes the content of the current entry in a group of its own. */
fun NavHost(navController: H1.G_2, startDestination: String, builder: (H1.E_2) -> Any?) {
    val c = currentComposer
    c.startGroup(KEY_NAV_HOST, null)
    if (!navController.hasGraph) {
        val graphBuilder = H1.E_2(startDestination)
        builder(graphBuilder)
        navController.setGraph(graphBuilder.graph)
    }
    (c.context as? ComponentActivity)?.let { navController.attach(it) }
    val entry = navController.currentBackStackEntryAsState().value
    if (entry != null) {
        c.startGroup(entry.id, null)
        StandIn.slot(c, entry.destination.content, v.g_2.INSTANCE, entry)
        c.endGroup()
    }
    c.endGroup()
}
