/*
 * Draws the body of one navigation destination. It picks the route composable by kind and passes
 * the same nav controller to each one.
 */
package app.ui.screens

import app.dashboard.DashboardRoute
import app.dashboard.LogGenerationRoute
import app.field.SettingsRoute
import app.modbus.settings.ModbusRoute
import app.workorder.MaintenanceRoute
import app.workorder.NewWorkOrderRoute
import app.workorder.WorkOrderDetailRoute

/**
 * Route bodies registered by NavGraphBuilder kind 1: 0 dashboard, 1 log_generation, 2 maintenance,
 * 3 new_work_order, 4 work_order/{orderId}, 5 settings, any other kind modbus.
 */
class RouteContent(@JvmField val navController: H1.G_2, @JvmField val kind: Int) : N2.p_2 {
    override fun s(a: Any?, b: Any?, c: Any?, d: Any?): Any {
        when (kind) {
            0 -> DashboardRoute(navController)
            1 -> LogGenerationRoute(navController)
            2 -> MaintenanceRoute(navController)
            3 -> NewWorkOrderRoute(navController)
            // Only the work-order detail route uses the second argument, the back-stack entry,
            // from which it reads orderId.
            4 -> WorkOrderDetailRoute(navController, b as H1.k_2)
            5 -> SettingsRoute(navController)
            else -> ModbusRoute(navController)
        }
        // The unit value is returned whichever route was drawn.
        return A2.s_2.a
    }
}
