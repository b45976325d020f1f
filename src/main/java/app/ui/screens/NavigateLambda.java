/*
 * Turns a click into one navigation step on a G_2 controller. Kinds 0, 1, 3 and 7 navigate to
 * log_generation, settings, new_work_order and modbus through G_2.k with null and 6. Kinds 2, 4, 5
 * and 6, and any other kind, call navController.l() instead. The route strings must match those
 * registered in NavGraphBuilder.
 */
package app.ui.screens;

import A2.s_2;

import H1.G_2;

public final class NavigateLambda implements N2.a_2 {
    public final int kind;
    public final G_2 navController;

    public NavigateLambda(G_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                G_2.k(this.navController, "log_generation", null, 6);
                return s_2.a;
            case 1:
                G_2.k(this.navController, "settings", null, 6);
                return s_2.a;
            case 2:
                this.navController.l();
                return s_2.a;
            case 3:
                G_2.k(this.navController, "new_work_order", null, 6);
                return s_2.a;
            case 4:
                this.navController.l();
                return s_2.a;
            case 5:
                this.navController.l();
                return s_2.a;
            case 6:
                this.navController.l();
                return s_2.a;
            case 7:
                G_2.k(this.navController, "modbus", null, 6);
                return s_2.a;
            // Any kind outside 0 to 7, for example 8, also lands here and calls l().
            default:
                this.navController.l();
                return s_2.a;
        }
    }
}
