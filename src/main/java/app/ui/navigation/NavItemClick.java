package app.ui.navigation;

import A2.s_2;

import H1.G_2;

import app.ui.screens.NavGraphBuilder;
import app.ui.screens.NavItem;

/**
 * Click of a bottom-bar item: opens its route with the options of NavGraphBuilder kind 0, so the
 * back stack is popped to the start destination and each tab keeps its saved state.
 */
public final class NavItemClick implements N2.a_2 {
    public final G_2 navController;
    public final int kind;
    public final NavItem navItem;

    public NavItemClick(G_2 navController, int kind, NavItem navItem) {
        this.navController = navController;
        this.kind = kind;
        this.navItem = navItem;
    }

    @Override
    public final Object d() {
        navController.navigate(navItem.route, new NavGraphBuilder(navController, 0));
        return s_2.a;
    }
}
