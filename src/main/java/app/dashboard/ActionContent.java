/*
 * Supplies one of two composable bodies through N2.o_2.u, chosen by the variant fixed at
 * construction. Variant 0 takes a C.c_2 item scope and passes a DashboardListContent built from
 * model and state to a.a_2.d. Any other variant takes O_2 padding values, builds a modifier from
 * them and passes its DashboardListContent to a.a_2.c. Both bodies reuse the object returned by
 * composer.G(), build a new one only when a check on state or model returns true or G() yields
 * S.l_2.a, and return A2.s_2.a.
 */
package app.dashboard;

import B.O_2;

import S.Q_2;
import S.X_2;

public final class ActionContent implements N2.o_2 {
    public final int variant;
    public final X_2 state;
    public final DashboardViewModel model;

    public ActionContent(X_2 state, DashboardViewModel model, int variant) {
        this.variant = variant;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        A2.s_2 unit = A2.s_2.a;
        Q_2 empty = S.l_2.a;
        switch (this.variant) {
            case 0: {
                C.c_2 itemScope = (C.c_2) obj;
                S.p_2 composer = (S.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                O2.k_2.f(itemScope, "$this$item");
                // The body runs unless bits 1 and 16 of changed equal exactly 16 and composer.x()
                // returns true; with changed = 16 and x() true, only composer.L() runs.
                if ((changed & 17) != 16 || !composer.x()) {
                    B.b_2 arrangement = B.k_2.a;
                    B.h_2 spacing = new B.h_2(8);
                    composer.Q(-1897036558);
                    // Bitwise | runs both composer.f and composer.h on every pass, even when the
                    // first already returns true.
                    boolean invalid = composer.f(this.state) | composer.h(this.model);
                    Object cached = composer.G();
                    if (invalid || cached == empty) {
                        // Model is passed before state here and after it in the default branch, so
                        // the two branches call different DashboardListContent constructors.
                        cached = new DashboardListContent(this.model, this.state);
                        composer.a0(cached);
                    }
                    N2.k_2 onChange = (N2.k_2) cached;
                    composer.p(false);
                    a.a_2.d(null, null, null, false, spacing, null, null, false, onChange, composer, 24576, 239);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                O_2 paddingValues = (O_2) obj;
                S.p_2 composer = (S.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                O2.k_2.f(paddingValues, "padding");
                int dirty = changed;
                // When bits 2 and 4 of changed are clear, dirty gets 4 if
                // composer.f(paddingValues) is true, else 2; from changed = 0 and f false, dirty
                // is 2, and 2 & 19 is not 18, so the body runs.
                if ((changed & 6) == 0) {
                    dirty |= composer.f(paddingValues) ? 4 : 2;
                }
                if ((dirty & 19) != 18 || !composer.x()) {
                    e0.q_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, paddingValues), 16);
                    B.b_2 arrangement = B.k_2.a;
                    B.h_2 spacing = new B.h_2(12);
                    composer.Q(2113876438);
                    boolean invalid = composer.f(this.state) | composer.h(this.model);
                    Object cached = composer.G();
                    if (invalid || cached == empty) {
                        cached = new DashboardListContent(this.state, this.model);
                        composer.a0(cached);
                    }
                    N2.k_2 onChange = (N2.k_2) cached;
                    composer.p(false);
                    a.a_2.c(modifier, null, null, false, spacing, null, null, false, onChange, composer, 24576, 238);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
