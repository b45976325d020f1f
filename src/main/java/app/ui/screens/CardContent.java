/*
 * Builds four composable bodies from three Object slots whose meaning depends on kind; u casts
 * scopeArg to the receiver each body expects and then reads the slots. ScaffoldContent creates
 * kind 0 around the navigation bar, and each NavItem there gets a NavItemClick and two
 * NavBarItemContent lambdas. Click and list lambdas are kept in the composer slot read by G() and
 * rebuilt only when their inputs report a change or the slot holds S.l_2.a. Kinds 1 to 3 start
 * layout nodes with U() and end each with p(true) in reverse order, so children land in the node
 * opened last.
 */
package app.ui.screens;

import A2.s_2;

import B.O_2;
import B.U_2;
import B.W_2;
import B.X_2;
import B.u_2;
import B.w_2;
import B.x_2;

import H1.G_2;

import L0.J_2;

import N2.o_2;

import P.M;
import P.N;
import P.P_2;
import P.Q1_2;
import P.X1_2;
import P.Y0_2;
import P.Y1_2;

import S.Q_2;
import S.R0_2;
import S.h0_2;
import S.p_2;

import app.data.WorkOrderEntity;

import app.data.AssetEntity;

import app.ui.common.StateItemsLambda;

import app.ui.lists.WorkOrderListItems;

import app.ui.navigation.NavItemClick;

import app.ui.workorders.WorkOrderActionLabel;

import app.util.TimeUtils;

import e0.n_2;
import e0.q_2;

import java.time.ZoneId;
import java.util.List;

import mu.ceb.rodrigues.field.R;

/*
 * Composable bodies selected by kind: navigation bar items (0), an info card (1),
 * a list screen body (2) and a work order card (3).
 */
public final class CardContent implements o_2 {
    /**
     * The Object fields change type with kind. For 0 they hold the NavItem list, the selected
     * route String and G_2. For 1 they hold a lambda holder and two Strings. For 2 they hold a
     * List, an N2.k_2 click handler and S.X_2. For 3 they hold WorkOrderEntity, AssetEntity (or
     * null) and an N2.a_2 click. A mismatch fails with ClassCastException.
     */
    public final Object items;
    public final Object navController;
    public final Object selectedRoute;
    public final int kind;

    public CardContent(Object items, Object selectedRoute, Object navController, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedRoute = selectedRoute;
        this.navController = navController;
    }

    @Override
    public final Object u(Object scopeArg, Object composerArg, Object changedArg) {
        // Every cache check below treats G() returning this S.l_2.a value as a slot that must be
        // filled, whatever the change flags say.
        Q_2 emptyMarker = S.l_2.a;
        n_2 baseModifier = n_2.a;
        s_2 unit = s_2.a;
        Object navValue = this.navController;
        Object routeValue = this.selectedRoute;
        Object itemsValue = this.items;
        switch (this.kind) {
            case 0:
                X_2 navigationBar = (X_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                O2.k_2.f(navigationBar, "$this$NavigationBar");
                // When bits 1 and 2 of changed are both clear, the receiver is folded in: 4 if
                // composer.f(navigationBar) returns true, otherwise 2. For example, changed 0 with
                // f true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(navigationBar) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the exact value 18 together with
                // composer.x() true takes the L() path and emits no items. In the example above, 4
                // & 19 is 4, so the items are drawn.
                if ((changed & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // One bar item is emitted per NavItem in list order; an empty list leaves the
                    // bar with no items.
                    for (NavItem navItem : (List<NavItem>) itemsValue) {
                        String route = navItem.route;
                        // The highlight follows the route string held in selectedRoute, tested
                        // against each item's route with O2.k_2.a.
                        boolean selected = O2.k_2.a((String) routeValue, route);
                        // This Q call is matched by p(false) before Y0_2.b on every loop pass,
                        // keeping the calls balanced per item.
                        composer.Q(-2030525162);
                        G_2 navController = (G_2) navValue;
                        // Both checks run because | does not short-circuit. A true from either
                        // one, or an empty slot, builds a new NavItemClick and stores it with a0
                        // so later passes reuse it.
                        boolean recreate = composer.h(navController) | composer.f(navItem);
                        Object cachedClick = composer.G();
                        if (recreate || cachedClick == emptyMarker) {
                            cachedClick = new NavItemClick(navController, 1, navItem);
                            composer.a0(cachedClick);
                        }
                        N2.a_2 onClick = (N2.a_2) cachedClick;
                        composer.p(false);
                        // The icon and the label come from NavBarItemContent kinds 0 and 1. Only
                        // bits 1 to 3 of changed (mask 14) are forwarded, ORed with the constant
                        // 0x180c00.
                        Y0_2.b(navigationBar, selected, onClick, a0.f_2.b(-168044163, new NavBarItemContent(navItem, 0), composer), null, false, a0.f_2.b(1716756032, new NavBarItemContent(navItem, 1), composer), false, null, null, composer, (changed & 14) | 0x180c00);
                    }
                }
                return unit;
            case 1:
                x_2 card = (x_2) scopeArg;
                p_2 composer2 = (p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                O2.k_2.f(card, "$this$Card");
                // Card bodies skip drawing only when changed2 & 17 equals 16 and composer2.x() is
                // true. For example, 16 checks x(), while 17 or 0 always draws.
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    // The column's modifier is baseModifier passed through a_2.g with 14.
                    q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 14);
                    w_2 columnPolicy = u_2.a(B.k_2.c, composer2, 0);
                    // From here to the modifier write, one layout node is set up. The key hash P
                    // and the locals m() are read first. U() then starts the node: l(nodeFactory)
                    // creates it when composer2.O is true, and d0() is called otherwise. Four R
                    // writes follow. Kinds 2 and 3 repeat this sequence.
                    int keyHash = composer2.P;
                    h0_2 locals = composer2.m();
                    q_2 materialized = e0.a_2.d(composer2, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    S.d_2.R(C0.i_2.e, composer2, columnPolicy);
                    S.d_2.R(C0.i_2.d, composer2, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    // The key hash is written only when O is true or the stored G() value differs
                    // from keyHash, so an unchanged hash is not written again.
                    if (composer2.O || !O2.k_2.a(composer2.G(), Integer.valueOf(keyHash))) {
                        V1.m_2.o(keyHash, composer2, keyHash, setKeyHash);
                    }
                    S.d_2.R(C0.i_2.c, composer2, materialized);
                    ((a0.a_2) itemsValue).v(composer2, 0);
                    B.c_2.a(composer2, androidx.compose.foundation.layout.c_2.c(8));
                    R0_2 typography = Y1_2.a;
                    J_2 headingStyle = ((X1_2) composer2.k(typography)).n;
                    Q1_2.b((String) routeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer2, 0, 0, 65534);
                    J_2 valueStyle = ((X1_2) composer2.k(typography)).g;
                    Q0.k_2 valueWeight = Q0.k_2.k;
                    Q1_2.b((String) navValue, null, 0L, 0L, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer2, 196608, 0, 65502);
                    // p(true) ends the column node started by U() above, after its last child.
                    composer2.p(true);
                }
                return unit;
            case 2:
                O_2 padding = (O_2) scopeArg;
                p_2 composer3 = (p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                O2.k_2.f(padding, "padding");
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.f(padding) ? 4 : 2;
                }
                if ((changed3 & 19) == 18 && composer3.x()) {
                    composer3.L();
                } else {
                    // c_2.b and the padding from scopeArg are applied before a_2.i with 16, so the
                    // outer insets come first.
                    q_2 contentModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, padding), 16, 0.0f, 2);
                    w_2 columnPolicy = u_2.a(B.k_2.c, composer3, 0);
                    int keyHash = composer3.P;
                    h0_2 locals = composer3.m();
                    q_2 materialized = e0.a_2.d(composer3, contentModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.d0();
                    }
                    S.d_2.R(C0.i_2.e, composer3, columnPolicy);
                    S.d_2.R(C0.i_2.d, composer3, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer3.O || !O2.k_2.a(composer3.G(), Integer.valueOf(keyHash))) {
                        V1.m_2.o(keyHash, composer3, keyHash, setKeyHash);
                    }
                    S.d_2.R(C0.i_2.c, composer3, materialized);
                    B.h_2 rowSpacing = new B.h_2(8);
                    q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 0.0f, 12, 1);
                    // The row lambda is built from navValue cast to S.X_2 only when the slot is
                    // empty. Unlike the list lambda below, no input is compared, so a later
                    // navValue keeps the first lambda.
                    composer3.Q(-242724759);
                    Object cachedRowContent = composer3.G();
                    if (cachedRowContent == emptyMarker) {
                        cachedRowContent = new StateItemsLambda((S.X_2) navValue, 15);
                        composer3.a0(cachedRowContent);
                    }
                    N2.k_2 rowContent = (N2.k_2) cachedRowContent;
                    composer3.p(false);
                    // a.a_2.d gets rowModifier, spacing 8 and the cached row lambda.
                    a.a_2.d(rowModifier, null, null, false, rowSpacing, null, null, false, rowContent, composer3, 100687878, 238);
                    List list = (List) itemsValue;
                    // The empty and non-empty branches open groups with different Q keys, each
                    // closed by p(false), so the composer sees distinct groups as the list
                    // switches between them.
                    if (list.isEmpty()) {
                        composer3.Q(1066317364);
                        // With no orders, a single text from R.string.empty_work_orders is shown,
                        // offset through a_2.k with 8 as its second value.
                        String emptyText = W1.w_2.J(R.string.empty_work_orders, composer3);
                        J_2 emptyStyle = ((X1_2) composer3.k(Y1_2.a)).j;
                        Q1_2.b(emptyText, androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 8.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer3, 48, 0, 65532);
                        composer3.p(false);
                    } else {
                        composer3.Q(1066587932);
                        B.h_2 listSpacing = new B.h_2(10);
                        composer3.Q(-242686136);
                        // The list lambda is rebuilt when h(list) or f(onItemClick) returns true,
                        // or when the slot is empty; | makes both calls run each time.
                        boolean listChanged = composer3.h(list);
                        N2.k_2 onItemClick = (N2.k_2) routeValue;
                        boolean recreate = listChanged | composer3.f(onItemClick);
                        Object cachedListContent = composer3.G();
                        if (recreate || cachedListContent == emptyMarker) {
                            cachedListContent = new WorkOrderListItems(list, 1, onItemClick);
                            composer3.a0(cachedListContent);
                        }
                        N2.k_2 listContent = (N2.k_2) cachedListContent;
                        composer3.p(false);
                        // Rows are laid out by a.a_2.c with spacing 10 and the cached
                        // WorkOrderListItems of kind 1.
                        a.a_2.c(null, null, null, false, listSpacing, null, null, false, listContent, composer3, 24576, 239);
                        composer3.p(false);
                    }
                    composer3.p(true);
                }
                return unit;
            default:
                x_2 card2 = (x_2) scopeArg;
                p_2 composer4 = (p_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                O2.k_2.f(card2, "$this$Card");
                if ((changed4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 14);
                    B.b_2 topAlignment = B.k_2.a;
                    // This column's children are spaced by B.h_2(6).
                    w_2 columnPolicy = u_2.a(new B.h_2(6), composer4, 6);
                    int keyHash = composer4.P;
                    h0_2 locals = composer4.m();
                    q_2 materialized = e0.a_2.d(composer4, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer4.U();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.d0();
                    }
                    // The four setters are held in locals because the row node below writes
                    // through the same ones.
                    C0.h_2 setPolicy = C0.i_2.e;
                    S.d_2.R(setPolicy, composer4, columnPolicy);
                    C0.h_2 setLocals = C0.i_2.d;
                    S.d_2.R(setLocals, composer4, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer4.O || !O2.k_2.a(composer4.G(), Integer.valueOf(keyHash))) {
                        V1.m_2.o(keyHash, composer4, keyHash, setKeyHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    S.d_2.R(setModifier, composer4, materialized);
                    WorkOrderEntity workOrderEntity = (WorkOrderEntity) itemsValue;
                    Q0.k_2 titleWeight = Q0.k_2.j;
                    Q1_2.b(workOrderEntity.title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                    // An order whose asset is missing still gets its card, with an empty asset line.
                    AssetEntity asset = (AssetEntity) routeValue;
                    String assetName = asset == null ? "" : asset.name;
                    // With an asset, the line joins name, " (", siteCode and ")" through V1.m_2.l.
                    // The asset == null test also guards the read of asset.siteCode.
                    String assetLine = asset == null ? "" : V1.m_2.l(new StringBuilder().append(assetName).append(" ("), asset.siteCode, ")");
                    R0_2 typography = Y1_2.a;
                    J_2 assetStyle = ((X1_2) composer4.k(typography)).k;
                    R0_2 colorScheme = P_2.a;
                    Q1_2.b(assetLine, null, ((N) composer4.k(colorScheme)).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, assetStyle, composer4, 0, 0, 65530);
                    String description = workOrderEntity.description;
                    // A description for which d4.g_2.j0 returns true is replaced by "No
                    // description" before the text passes through d4.g_2.E0 with 120.
                    if (d4.g_2.j0(description)) {
                        description = "No description";
                    }
                    Q1_2.b(d4.g_2.E0(description, 120), null, ((N) composer4.k(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer4.k(typography)).l, composer4, 0, 0, 65530);
                    // A row with spacing 8 and e0.b_2.o nests inside the column. It is built by
                    // the same node steps and reuses nodeFactory and the setters above.
                    W_2 rowPolicy = U_2.a(new B.h_2(8), e0.b_2.o, composer4, 6);
                    int rowKeyHash = composer4.P;
                    h0_2 rowLocals = composer4.m();
                    q_2 rowMaterialized = e0.a_2.d(composer4, baseModifier);
                    composer4.U();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.d0();
                    }
                    S.d_2.R(setPolicy, composer4, rowPolicy);
                    S.d_2.R(setLocals, composer4, rowLocals);
                    if (composer4.O || !O2.k_2.a(composer4.G(), Integer.valueOf(rowKeyHash))) {
                        V1.m_2.o(rowKeyHash, composer4, rowKeyHash, setKeyHash);
                    }
                    S.d_2.R(setModifier, composer4, rowMaterialized);
                    // Both buttons call the same navValue click; only their labels differ, coming
                    // from WorkOrderActionLabel kinds 0 and 1.
                    a0.a_2 firstActionLabel = a0.f_2.b(-1019905031, new WorkOrderActionLabel(workOrderEntity, 0), composer4);
                    N2.a_2 onClick = (N2.a_2) navValue;
                    M.a(onClick, firstActionLabel, null, false, null, null, null, null, null, null, null, composer4, 48, 0);
                    M.a(onClick, a0.f_2.b(-476687312, new WorkOrderActionLabel(workOrderEntity, 1), composer4), null, false, null, null, null, null, null, null, null, composer4, 48, 0);
                    // This p(true) ends the row, so the Updated line that follows lands in the
                    // column below the buttons. The final p(true) ends the column.
                    composer4.p(true);
                    ZoneId displayZone = TimeUtils.zone;
                    // updatedAtEpochMs is formatted by TimeUtils.formatDateTime and prefixed with
                    // "Updated ".
                    Q1_2.b("Updated ".concat(TimeUtils.formatDateTime(workOrderEntity.updatedAtEpochMs)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer4.k(typography)).o, composer4, 0, 0, 65534);
                    composer4.p(true);
                }
                return unit;
        }
    }
}
