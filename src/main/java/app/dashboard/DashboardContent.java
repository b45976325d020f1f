/*
 * Provides three composable bodies through N2.o_2.u, selected by variant, casting first and second
 * differently in each branch. Variant 0 lays out a row holding a column of three texts for one
 * GenerationLogRow, plus a button whose click object is a DispatchTask built from the
 * DashboardViewModel and the row. Variant 1 draws only a button whose click object is a
 * DeleteWorkOrderAction built from the view model and callback. Any other variant draws a column
 * with an image loaded from the file at path, plus a button whose click object is a DispatchTask
 * built from the view model and path. Each click object is reused from composer.G() until its
 * inputs report a change.
 */
package app.dashboard;

import A0.M;

import B.U_2;
import B.W_2;
import B.X_2;

import L0.J_2;

import P.N;
import P.P_2;
import P.Q1_2;
import P.X1_2;
import P.Y1_2;
import P.q1_2;

import S.R0_2;
import S.h0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;

import app.workorder.detail.WorkOrderDetailViewModel;

/**
 * first and second change type with variant. In variant 0 they are a DashboardViewModel and a
 * GenerationLogRow, in variant 1 a WorkOrderDetailViewModel and a click callback, and otherwise a
 * file path and a WorkOrderDetailViewModel. Callers must keep this pairing or the casts fail.
 */
public final class DashboardContent implements N2.o_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public DashboardContent(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        A2.s_2 unit = A2.s_2.a;
        switch (this.variant) {
            case 0: {
                B.x_2 cardScope = (B.x_2) obj;
                S.p_2 composer = (S.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                O2.k_2.f(cardScope, "$this$Card");
                // The body is skipped only when bits 1 and 16 of changed equal 16 and composer.x()
                // returns true; then composer.L() is the sole call.
                if ((changed & 17) != 16 || !composer.x()) {
                    e0.n_2 modifier = e0.n_2.a;
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    float vertical = 8;
                    // Starts from the FillElement and passes 12, 8, 4 and 8 to a_2.j, with the
                    // vertical value in the second and fourth places.
                    e0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fill, 12, vertical, 4, vertical);
                    e0.h_2 rowAlignment = e0.b_2.p;
                    W_2 rowPolicy = U_2.a(B.k_2.a, rowAlignment, composer, 48);
                    int rowHash = composer.P;
                    h0_2 rowLocals = composer.m();
                    // The composer's P value and the composer.m() result are read before the U()
                    // call, then written into the node below together with this materialized
                    // modifier.
                    e0.q_2 rowMaterialized = e0.a_2.d(composer, rowModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.U();
                    // When composer.O is true a node is created through the factory, otherwise
                    // composer.d0() runs; the same factory serves the column below.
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
                    // The hash setter runs through V1.m_2.o only when composer.O is true or
                    // composer.G() differs from rowHash, so an unchanged hash is not written
                    // again.
                    if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(rowHash))) {
                        V1.m_2.o(rowHash, composer, rowHash, setHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    S.d_2.R(setModifier, composer, rowMaterialized);
                    // X_2.a receives the plain e0.n_2.a modifier, not the padded row modifier.
                    e0.q_2 columnModifier = X_2.a(X_2.a, modifier);
                    B.w_2 columnPolicy = B.u_2.a(B.k_2.c, composer, 0);
                    int columnHash = composer.P;
                    h0_2 columnLocals = composer.m();
                    e0.q_2 columnMaterialized = e0.a_2.d(composer, columnModifier);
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
                    app.field.repository.GenerationLogRow recentLogItem = (app.field.repository.GenerationLogRow) this.second;
                    // Formatters.labelRes maps the log's source to a value that W1.w_2.J resolves
                    // into text; for a label "X" and an amount formatted as "12.5", the first text
                    // reads "X · 12.5 kWh".
                    String sourceLabel = W1.w_2.J(Formatters.labelRes(recentLogItem.log.source), composer);
                    app.data.GenerationLogEntity log = recentLogItem.log;
                    Q1_2.b(sourceLabel + " · " + Formatters.formatAmount(log.energyKwh) + " kWh", null, 0L, 0L, null, Q0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    // The builder holds label and " (" before V1.m_2.l receives it together with
                    // detail and ")".
                    String labelText = V1.m_2.l(new StringBuilder().append(recentLogItem.label).append(" ("), recentLogItem.detail, ")");
                    R0_2 typography = Y1_2.a;
                    J_2 labelStyle = ((X1_2) composer.k(typography)).l;
                    Q1_2.b(labelText, null, ((N) composer.k(P_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    ZoneId zoneId = app.util.TimeUtils.zone;
                    // log.periodStartEpochMs is read as epoch milliseconds and formatted in
                    // TimeUtils.zone, as the day label of the log form.
                    String str = Instant.ofEpochMilli(log.periodStartEpochMs).atZone(app.util.TimeUtils.zone).format(app.util.TimeUtils.dayFormatter);
                    O2.k_2.e(str, "format(...)");
                    String note = log.notes;
                    // note is joined after " · " only when d4.g_2.j0(note) returns false;
                    // otherwise the day text stands alone.
                    if (!d4.g_2.j0(note)) {
                        str = str.concat(" · ".concat(note));
                    }
                    Q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(typography)).o, composer, 0, 0, 65534);
                    // Case 0 makes two U() calls, for the row and then the column, and two p(true)
                    // calls; this one follows the column's three texts, and the one after the
                    // button ends the branch.
                    composer.p(true);
                    composer.Q(-1703450938);
                    DashboardViewModel viewModel = (DashboardViewModel) this.first;
                    // Both checks run on every pass because of bitwise |; a true result from
                    // either, or a G() value equal to S.l_2.a, makes a new DispatchTask that
                    // composer.a0 receives.
                    boolean invalid = composer.h(viewModel) | composer.f(recentLogItem);
                    Object cached = composer.G();
                    if (invalid || cached == S.l_2.a) {
                        cached = new app.export.DispatchTask(viewModel, 5, recentLogItem);
                        composer.a0(cached);
                    }
                    N2.a_2 onClick = (N2.a_2) cached;
                    composer.p(false);
                    // q1_2.c receives the cached click object first and
                    // DashboardLambdas.recentLogButtonContent as its sixth argument.
                    q1_2.c(onClick, null, false, null, null, DashboardLambdas.recentLogButtonContent, composer, 196608, 30);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 1: {
                X_2 rowScope = (X_2) obj;
                S.p_2 composer = (S.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                O2.k_2.f(rowScope, "$this$TopAppBar");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Q(-896092069) and the p(false) below bracket only the lookup of the click
                    // object.
                    composer.Q(-896092069);
                    WorkOrderDetailViewModel viewModel = (WorkOrderDetailViewModel) this.first;
                    boolean viewModelChanged = composer.h(viewModel);
                    N2.a_2 callback = (N2.a_2) this.second;
                    // A new DeleteWorkOrderAction, given viewModel, 2 and callback, replaces the
                    // held one when composer.h(viewModel) or composer.f(callback) returns true, or
                    // G() returns S.l_2.a.
                    boolean invalid = viewModelChanged | composer.f(callback);
                    Object cached = composer.G();
                    if (invalid || cached == S.l_2.a) {
                        cached = new app.workorder.detail.DeleteWorkOrderAction(viewModel, 2, callback);
                        composer.a0(cached);
                    }
                    N2.a_2 onClick = (N2.a_2) cached;
                    composer.p(false);
                    q1_2.c(onClick, null, false, null, null, app.workorder.detail.PhotosLambdas.topBarButtonContent, composer, 196608, 30);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                B.x_2 cardScope = (B.x_2) obj;
                S.p_2 composer = (S.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                O2.k_2.f(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.x()) {
                    String path = (String) this.first;
                    WorkOrderDetailViewModel viewModel = (WorkOrderDetailViewModel) this.second;
                    e0.n_2 modifier = e0.n_2.a;
                    B.w_2 columnPolicy = B.u_2.a(B.k_2.c, composer, 0);
                    int columnHash = composer.P;
                    h0_2 columnLocals = composer.m();
                    e0.q_2 columnMaterialized = e0.a_2.d(composer, modifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    S.d_2.R(C0.i_2.e, composer, columnPolicy);
                    S.d_2.R(C0.i_2.d, composer, columnLocals);
                    C0.h_2 setHash = C0.i_2.f;
                    if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(columnHash))) {
                        V1.m_2.o(columnHash, composer, columnHash, setHash);
                    }
                    S.d_2.R(C0.i_2.c, composer, columnMaterialized);
                    // new File only wraps path and does not touch the file system, so a missing
                    // file is not detected here; a null path throws NullPointerException.
                    File file = new File(path);
                    // The image modifier passes e0.n_2.a and 140 to c_2.h, then that result to
                    // a_2.c.
                    e0.q_2 imageModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.h(modifier, 140));
                    M contentScale = A0.i_2.a;
                    // composer.R is called twice, here and before the request is built, and is
                    // matched by the two p(false) calls after the image.
                    composer.R(1451072229);
                    A4.h_2 imageTransform = j2.p_2.z;
                    e0.i_2 imageAlignment = e0.b_2.j;
                    j2.w_2 imageOption = j2.x_2.a;
                    // The loader comes from composer.k(j2.y_2.a) first; only when that is null is
                    // the shared i2.a_2.b used, and only when that is also null is one built from
                    // the Context.
                    i2.i_2 imageLoader = (i2.i_2) composer.k(j2.y_2.a);
                    if (imageLoader == null) {
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        imageLoader = i2.a_2.b;
                        if (imageLoader == null) {
                            // Lazily creates the shared loader once, guarded by its lock.
                            synchronized (i2.a_2.a) {
                                // Re-reading inside the lock means a thread that waited finds the
                                // loader another thread stored and builds no second one.
                                imageLoader = i2.a_2.b;
                                if (imageLoader == null) {
                                    context.getApplicationContext();
                                    imageLoader = B2.J_2.s(context);
                                    i2.a_2.b = imageLoader;
                                }
                            }
                        }
                    }
                    composer.R(2032051394);
                    // The request pairs the File with j2.x_2.a and the resolved loader, and
                    // j2.x_2.a then receives it with the image modifier, transform, alignment and
                    // scale.
                    j2.r_2 imageRequest = new j2.r_2(file, imageOption, imageLoader);
                    j2.x_2.a(imageRequest, imageModifier, imageTransform, null, imageAlignment, contentScale, 1.0f, null, 1, true, composer, 1573296, 0);
                    composer.p(false);
                    composer.p(false);
                    composer.Q(1246656889);
                    // The DispatchTask, given viewModel, 8 and path, is rebuilt when
                    // composer.h(viewModel) or composer.f(path) returns true or G() returns
                    // S.l_2.a.
                    boolean invalid = composer.h(viewModel) | composer.f(path);
                    Object cached = composer.G();
                    if (invalid || cached == S.l_2.a) {
                        cached = new app.export.DispatchTask(viewModel, 8, path);
                        composer.a0(cached);
                    }
                    N2.a_2 onClick = (N2.a_2) cached;
                    composer.p(false);
                    // Unlike the other two buttons, this one passes a HorizontalAlignElement as
                    // its second argument and 28 instead of 30 as its last.
                    q1_2.c(onClick, new HorizontalAlignElement(), false, null, null, app.workorder.detail.PhotosLambdas.photoButtonContent, composer, 196608, 28);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
