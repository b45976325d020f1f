/*
 * Draws one of two fixed screen contents, chosen by kind. MAIN (kind 0) draws EnergyIcon and every
 * other kind draws MainLayout. ComposableCache wraps both instances in shared a0.a_2 holders. Each
 * call returns the shared s_2.a value.
 */
package app.ui.screens;

import A2.s_2;

import N2.n_2;

import S.p_2;

import app.ui.main.MainLayout;

public final class AppContentLambda implements n_2 {
    public static final AppContentLambda MAIN = new AppContentLambda(0);
    public static final AppContentLambda ALT = new AppContentLambda(1);
    public final int kind;

    public AppContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        s_2 unit = s_2.a;
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // Only when the low two bits of changedArg equal 2 and composer.x() returns true
                // does this call L() and return without drawing. For example, changed 6 gives 6 &
                // 3 = 2 and checks x(), while 3 or 0 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                EnergyIcon.render(0, composer);
                return unit;
            default:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer2.x()) {
                        composer2.L();
                        return unit;
                    }
                }
                a0.a_2 cachedLambda = ComposableCache.cardLambdaZero;
                MainLayout.render(48, composer2, false);
                return unit;
        }
    }
}
