/*
 * Draws one card body for an energy source: a row holding a column with the source label and its
 * share as a whole-number percent, followed by the kWh amount. The row and the column are each
 * emitted by the same sequence: U(), node creation or d0(), then four setter calls. The kWh text
 * comes after the first p(true) and before the second, so it sits in the row beside the column.
 */
package app.dashboard;

import B.U_2;
import B.W_2;

import L0.J_2;

import P.N;
import P.P_2;
import P.Q1_2;
import P.X1_2;
import P.Y1_2;

import S.R0_2;
import S.h0_2;

import java.util.Arrays;
import java.util.Locale;

public final class UsageSummaryContent implements N2.o_2 {
    public final double kwh;
    public final model.EnergySource source;
    public final double share;

    public UsageSummaryContent(double kwh, model.EnergySource source, double share) {
        this.kwh = kwh;
        this.source = source;
        this.share = share;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        B.x_2 cardScope = (B.x_2) obj;
        S.p_2 composer = (S.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        O2.k_2.f(cardScope, "$this$Card");
        // The body runs unless bits 1 and 16 of changed equal 16 and composer.x() returns true.
        if ((changed & 17) != 16 || !composer.x()) {
            e0.n_2 modifier = e0.n_2.a;
            // The row starts from the FillElement with 14 passed to a_2.g, while the column inside
            // gets the plain e0.n_2.a modifier.
            e0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 14);
            W_2 rowPolicy = U_2.a(B.k_2.f, e0.b_2.p, composer, 54);
            int rowHash = composer.P;
            h0_2 rowLocals = composer.m();
            e0.q_2 rowMaterialized = e0.a_2.d(composer, rowModifier);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.h_2 setPolicy = C0.i_2.e;
            S.d_2.R(setPolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.i_2.d;
            S.d_2.R(setLocals, composer, rowLocals);
            C0.h_2 setHash = C0.i_2.f;
            // The hash setter runs only when composer.O is true or composer.G() differs from
            // rowHash.
            if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(rowHash))) {
                V1.m_2.o(rowHash, composer, rowHash, setHash);
            }
            C0.h_2 setModifier = C0.i_2.c;
            S.d_2.R(setModifier, composer, rowMaterialized);
            B.w_2 columnPolicy = B.u_2.a(B.k_2.c, composer, 0);
            int columnHash = composer.P;
            h0_2 columnLocals = composer.m();
            e0.q_2 columnMaterialized = e0.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            S.d_2.R(setPolicy, composer, columnPolicy);
            S.d_2.R(setLocals, composer, columnLocals);
            if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(columnHash))) {
                V1.m_2.o(columnHash, composer, columnHash, setHash);
            }
            S.d_2.R(setModifier, composer, columnMaterialized);
            Q1_2.b(W1.w_2.J(Formatters.labelRes(this.source), composer), null, 0L, 0L, null, Q0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            // share is scaled by 100 and formatted with no decimals under Locale.US; share 0.256
            // gives 25.6 and the text "26%", and a share above 1 prints above 100%.
            String percent = String.format(Locale.US, "%.0f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.share * 100)}, 1));
            J_2 percentStyle = ((X1_2) composer.k(Y1_2.a)).o;
            R0_2 colorScheme = P_2.a;
            Q1_2.b(percent, null, ((N) composer.k(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 65530);
            composer.p(true);
            // formatAmount's text gets " kWh" appended; an amount formatted as "3.2" reads "3.2
            // kWh".
            Q1_2.b(Formatters.formatAmount(this.kwh).concat(" kWh"), null, ((N) composer.k(colorScheme)).f, 0L, null, Q0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            composer.p(true);
        } else {
            composer.L();
        }
        return A2.s_2.a;
    }
}
