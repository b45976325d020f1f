/*
 * Draws the navigation bar through Y0_2.a when visible is true and nothing when it is false. The
 * bar's content is CardContent kind 0, built from items, title and navController.
 */
package app.ui.screens;

import A2.s_2;

import H1.G_2;

import N2.n_2;

import P.Y0_2;

import S.p_2;

import java.util.List;

public final class ScaffoldContent implements n_2 {
    public final boolean visible;
    public final List items;
    public final String title;
    public final G_2 navController;

    public ScaffoldContent(boolean visible, List items, String title, G_2 navController) {
        this.visible = visible;
        this.items = items;
        this.title = title;
        this.navController = navController;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            if (this.visible) {
                // title fills the selectedRoute slot of CardContent, where it is tested against
                // each NavItem.route, so it must hold a route string such as "dashboard" for a tab
                // to be highlighted.
                Y0_2.a(null, 0L, 0L, 0.0f, null, a0.f_2.b(944816448, new CardContent(this.items, this.title, this.navController, 0), composer), composer, 196608);
            }
        } else {
            composer.L();
        }
        return s_2.a;
    }
}
