/*
 * Provides three navigation actions on one G_2 controller, selected by kind. Kind 0 fills a K_2
 * options object, kind 1 registers every route on an E_2 graph, and any other kind navigates to a
 * work order by id. The route strings registered here are the same ones that NavigateLambda and
 * the kind-2 branch navigate to.
 */
package app.ui.screens;

import A2.s_2;

import H1.A_2;
import H1.D_2;
import H1.E_2;
import H1.G_2;
import H1.K_2;
import H1.M;
import H1.O_2;

import java.util.List;

public final class NavGraphBuilder implements N2.k_2 {
    public final int kind;
    public final G_2 navController;

    public NavGraphBuilder(G_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object w(Object arg) {
        s_2 unit = s_2.a;
        G_2 controller = this.navController;
        switch (this.kind) {
            case 0:
                K_2 navigate = (K_2) arg;
                O2.k_2.f(navigate, "$this$navigate");
                int graphMarker = D_2.s;
                // d takes field k of the A_2 that c4.k_2.W picks from controller.f() filtered
                // through c4.k_2.V with H1.b_2.p.
                navigate.d = ((A_2) c4.k_2.W(c4.k_2.V(controller.f(), H1.b_2.p))).k;
                // Each of the flags e, b and c is set to true on every call.
                navigate.e = true;
                navigate.b = true;
                navigate.c = true;
                return unit;
            case 1:
                E_2 graph = (E_2) arg;
                O2.k_2.f(graph, "$this$NavHost");
                RouteContent dashboardContent = new RouteContent(controller, 0);
                // Each route gets its own RouteContent, whose kind (0 to 6) selects the screen,
                // wrapped in a new a0.a_2 marked true.
                q.a_2.k(graph, "dashboard", null, new a0.a_2(2034833883, dashboardContent, true), 254);
                RouteContent logGenerationContent = new RouteContent(controller, 1);
                q.a_2.k(graph, "log_generation", null, new a0.a_2(-312347822, logGenerationContent, true), 254);
                RouteContent maintenanceContent = new RouteContent(controller, 2);
                q.a_2.k(graph, "maintenance", null, new a0.a_2(-1352639661, maintenanceContent, true), 254);
                RouteContent newWorkOrderContent = new RouteContent(controller, 3);
                q.a_2.k(graph, "new_work_order", null, new a0.a_2(1902035796, newWorkOrderContent, true), 254);
                // The work order route is the only one with an argument list: a single H1.e_2
                // built from H1.f_2 over O_2.d. It is also the only route that passes 252 instead
                // of 254.
                M argType = O_2.d;
                H1.f_2 argBuilder = new H1.f_2(argType);
                List arguments = N4.l_2.V(new H1.e_2(argBuilder));
                RouteContent workOrderContent = new RouteContent(controller, 4);
                q.a_2.k(graph, "work_order/{orderId}", arguments, new a0.a_2(861743957, workOrderContent, true), 252);
                // The reports and assets routes reuse the shared ComposableCache holders instead
                // of a new RouteContent.
                q.a_2.k(graph, "reports", null, ComposableCache.routeLambdaZero, 254);
                q.a_2.k(graph, "assets", null, ComposableCache.routeLambdaOne, 254);
                RouteContent settingsContent = new RouteContent(controller, 5);
                q.a_2.k(graph, "settings", null, new a0.a_2(2035835736, settingsContent, true), 254);
                RouteContent modbusContent = new RouteContent(controller, 6);
                q.a_2.k(graph, "modbus", null, new a0.a_2(995543897, modbusContent, true), 254);
                return unit;
            default:
                String id = (String) arg;
                O2.k_2.f(id, "id");
                // An id of "42" becomes "work_order/42", which fits the "work_order/{orderId}"
                // pattern registered above.
                G_2.k(controller, "work_order/".concat(id), null, 6);
                return unit;
        }
    }
}
