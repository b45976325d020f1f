/*
 * Supplies the bodies of the reports and assets routes: NavGraphBuilder registers the MAIN and ALT
 * singletons through ComposableCache. s casts its four arguments and checks scope and entry with
 * O2.k_2.f under their receiver names. Kind 0 then calls ReportsScreen and every other kind calls
 * AssetsScreen.
 */
package app.ui.screens;

import A2.s_2;

import N2.p_2;

import app.export.ReportsScreenKt;

public final class ComposableRouteLambda implements p_2 {
    public static final ComposableRouteLambda MAIN = new ComposableRouteLambda(0);
    public static final ComposableRouteLambda ALT = new ComposableRouteLambda(1);
    public final int kind;

    public ComposableRouteLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object s(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v.g_2 scope = (v.g_2) scopeArg;
                H1.k_2 entry = (H1.k_2) entryArg;
                S.p_2 composer = (S.p_2) composerArg;
                ((Number) changedArg).intValue();
                O2.k_2.f(scope, "$this$composable");
                O2.k_2.f(entry, "it");
                // ReportsScreen is called with no arguments, so the composer is not passed to it.
                ReportsScreenKt.ReportsScreen();
                return s_2.a;
            default:
                v.g_2 scope2 = (v.g_2) scopeArg;
                H1.k_2 entry2 = (H1.k_2) entryArg;
                S.p_2 composer2 = (S.p_2) composerArg;
                ((Number) changedArg).intValue();
                O2.k_2.f(scope2, "$this$composable");
                O2.k_2.f(entry2, "it");
                AssetsScreenKt.AssetsScreen(null, composer2, 0);
                return s_2.a;
        }
    }
}
