package mu.ceb.rodrigues.field

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.screens.NavGraphBuilder
import app.ui.screens.NavItem
import app.ui.screens.ScaffoldContent

/** Routes of the bottom bar, in bar order, with their label and icon. */
fun bottomNavItems(context: Context): List<NavItem> = listOf(
    NavItem("dashboard", context.getString(R.string.nav_dashboard), "dashboard"),
    NavItem("maintenance", context.getString(R.string.nav_maintenance), "build"),
    NavItem("reports", context.getString(R.string.nav_reports), "assessment"),
    NavItem("assets", context.getString(R.string.nav_assets), "place"),
    NavItem("settings", context.getString(R.string.nav_settings), "settings"),
)

/**
 * The whole app: a scaffold whose bottom bar shows on the top-level routes, around the navigation
 * host that starts on the dashboard.
 */
@Composable
fun FieldApp() {
    val context = LocalContext.current
    val navController = rememberNavController()
    val items = remember { bottomNavItems(context) }
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.route
    Scaffold(
        bottomBar = {
            ScaffoldContent(items.any { it.route == route }, items, route, navController).v(currentComposer, 0)
        },
    ) {
        NavHost(navController, "dashboard", NavGraphBuilder(navController, 1))
    }
}
