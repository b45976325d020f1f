/*
 * Draws one part of a navigation bar item for CardContent kind 0. Kind 0 draws the NavItem icon
 * through B0_2.a with the label as its second argument, and any other kind draws the label as
 * text.
 */
package app.ui.screens;

import A2.s_2;

import N2.n_2;

import P.B0_2;
import P.Q1_2;

import S.p_2;

public final class NavBarItemContent implements n_2 {
    public final int kind;
    public final NavItem navBarItem;

    public NavBarItemContent(NavItem navBarItem, int kind) {
        this.kind = kind;
        this.navBarItem = navBarItem;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // Drawing happens unless the low two bits of changedArg equal 2 and composer.x()
                // is true. For example, 2 with x() true calls L() instead, while 3 draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    B0_2.a(this.navBarItem.icon, this.navBarItem.label, null, 0L, composer, 0, 12);
                } else {
                    composer.L();
                }
                return s_2.a;
            default:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.x()) {
                    Q1_2.b(this.navBarItem.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                return s_2.a;
        }
    }
}
