/*
 * Builds the detail view of one work order from values captured at construction, all inside the
 * single method u, which receives padding, a composer and a change mask. A null order yields only
 * a not-found message. Otherwise one outer group holds the order's text lines, a photo section, a
 * notes field with a save action, and two groups of status actions picked by the order's status.
 * The uiState holder supplies the asset name, site code and photo paths, and notesState is shared
 * by the notes field, its setter and the save action. Click handlers come from composer.G() and
 * are rebuilt only when their checks report a change or the slot holds S.l_2.a.
 */
package app.workorder.detail;

import B.O_2;
import B.U_2;
import B.W_2;

import P.N;
import P.P_2;
import P.Q1_2;
import P.X1_2;
import P.Y1_2;
import P.i1;
import P.q1_2;

import S.Q_2;
import S.X_2;
import S.h0_2;

import android.content.Context;

import java.time.ZoneId;

import app.data.WorkOrderEntity;

import model.WorkOrderStatus;

import ui.StateSetter;

public final class WorkOrderDetailScreen implements N2.o_2 {
    /**
     * Source of the title, status, priority, assignee, creator and update time that are shown, and
     * of the status that picks the actions. The asset line and photos come from uiState, not from
     * this field. A null value selects the not-found branch.
     */
    public final WorkOrderEntity order;
    /**
     * Holder read with getValue() as a WorkOrderDetailUiState for the asset line and the photo
     * check, and passed whole to PhotoStripItems.
     */
    public final X_2 uiState;
    public final WorkOrderDetailViewModel viewModel;
    public final Context context;
    public final c.g_2 onCameraRequest;
    public final c.g_2 onGalleryRequest;
    public final c.g_2 onFileRequest;
    /**
     * Only handed to PendingAction with the camera and gallery callbacks; it is not among the
     * inputs checked before that action is rebuilt.
     */
    public final X_2 photoSelectionState;
    /**
     * Holder of the notes String: its value fills the notes field, and the same holder is given to
     * StateSetter and SaveNotesAction.
     */
    public final X_2 notesState;

    /**
     * Stores all nine arguments as given, with no checks; order may be null, and u handles that
     * case.
     */
    public WorkOrderDetailScreen(WorkOrderEntity order, X_2 uiState, WorkOrderDetailViewModel viewModel, Context context, c.g_2 onCameraRequest, c.g_2 onGalleryRequest, c.g_2 onFileRequest, X_2 photoSelectionState, X_2 notesState) {
        this.order = order;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.context = context;
        this.onCameraRequest = onCameraRequest;
        this.onGalleryRequest = onGalleryRequest;
        this.onFileRequest = onFileRequest;
        this.photoSelectionState = photoSelectionState;
        this.notesState = notesState;
    }

    /**
     * Arguments arrive as Object and are cast, so passing other types fails with
     * ClassCastException at the casts.
     */
    @Override // N2.o_2
    public final Object u(Object paddingArg, Object composerArg, Object changedArg) {
        O_2 padding = (O_2) paddingArg;
        S.p_2 composer = (S.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        O2.k_2.f(padding, "padding");
        // When neither bit of 6 is set in changed, bit 4 or bit 2 is added from
        // composer.f(padding): for example changed 0 becomes 4 if it returns true, or 2 if it
        // returns false.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // The body is skipped, and composer.L() called instead, only when bits 2 and 16 are set,
        // bit 1 is clear and composer.x() is true. Example: changed 16 with composer.f(padding)
        // false becomes 18, 18 & 19 is 18, so x() decides; if f returned true it becomes 20, 20 &
        // 19 is 16, and the body runs.
        if ((changed & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // Every Q(key) in this method is closed by p(false) on each path after it. Here both
            // branches call p(false) first, so this group is closed before the outer group opens.
            composer.Q(1587925863);
            e0.q_2 modifier = e0.n_2.a;
            WorkOrderEntity workOrder = this.order;
            // Null order: one message with a modifier built from the padding argument and 16, and
            // nothing else, so no notes or actions are offered.
            if (workOrder == null) {
                Q1_2.b(
                        "Work order not found.",
                        androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.f(modifier, padding), 16),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131068);
                composer.p(false);
            } else {
                composer.p(false);
                // Same padding argument and 16 as the not-found text, passed through e2.f_2.L with
                // e2.f_2.G(composer). The outer group opened with U() below is the one closed by
                // the last p(true) before the return.
                e0.q_2 columnModifier = e2.f_2.L(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, padding), 16), e2.f_2.G(composer));
                B.b_2 arrangement = B.k_2.a;
                B.h_2 spacing = new B.h_2(12);
                // Children of the outer group are spaced with B.h_2(12), while the photo and
                // status groups below use B.h_2(8).
                B.w_2 columnPolicy = B.u_2.a(spacing, composer, 6);
                // The key and locals are read before U(). The same sequence follows for all four
                // groups in this order: U(); then l(nodeFactory) or d0() depending on composer.O;
                // then R with policy, locals, key hash and materialized modifier.
                int columnKey = composer.P;
                h0_2 columnLocals = composer.m();
                e0.q_2 columnMaterialized = e0.a_2.d(composer, columnModifier);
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
                C0.h_2 setCompositeKeyHash = C0.i_2.f;
                // The key hash step runs when composer.O is true or the value from composer.G()
                // differs from the key read above, boxed to Integer for the comparison.
                if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(columnKey))) {
                    V1.m_2.o(columnKey, composer, columnKey, setCompositeKeyHash);
                }
                S.d_2.R(C0.i_2.c, composer, columnMaterialized);
                // getValue() is called on each use rather than once, so every read goes back to
                // the holder.
                X_2 state = this.uiState;
                Q1_2.b(workOrder.title, null, 0L, 0L, null, Q0.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).f, composer, 196608, 0, 65502);
                // Asset line from uiState, not from order: assetName "Pump 3" with siteCode "N-12"
                // gives "Pump 3 (N-12)", and two empty strings give " ()".
                Q1_2.b(((WorkOrderDetailUiState) state.getValue()).assetName + " (" + ((WorkOrderDetailUiState) state.getValue()).siteCode + ")", null, ((N) composer.k(P_2.a)).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).h, composer, 0, 0, 65530);
                // status is read once from order and reused by every status-action condition
                // below, so the text and the offered actions agree.
                WorkOrderStatus status = workOrder.status;
                StringBuilder sb = new StringBuilder("Status: ");
                // Uses the enum name(): an OPEN order gives "Status: OPEN · Priority: " followed
                // by its priority constant's name.
                sb.append(status.name());
                sb.append(" · Priority: ");
                sb.append(workOrder.priority.name());
                Q1_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Assignee and creator each get their own Q/p(false) pair around the if, so the
                // pair runs whether or not the line is added. The line is added only when
                // d4.g_2.j0 returns false for the string.
                composer.Q(-896052438);
                String assignee = workOrder.assignedTo;
                if (!d4.g_2.j0(assignee)) {
                    Q1_2.b("Assigned to: ".concat(assignee), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.p(false);
                composer.Q(-896048601);
                String creator = workOrder.createdBy;
                if (!d4.g_2.j0(creator)) {
                    Q1_2.b("Created by: ".concat(creator), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.p(false);
                ZoneId zoneId = app.util.TimeUtils.zone;
                // The time comes from order.updatedAtEpochMs through TimeUtils.formatDateTime,
                // prefixed with "Updated ".
                Q1_2.b("Updated ".concat(app.util.TimeUtils.formatDateTime(workOrder.updatedAtEpochMs)), null, ((N) composer.k(P_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).n, composer, 0, 0, 65530);
                Q1_2.b("Photos", null, 0L, 0L, null, Q0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                // Photo action group holding the camera and file actions, each given
                // B.X_2.a(rowScope, modifier). The p(true) right after the file action closes it.
                W_2 photoButtonsPolicy = U_2.a(new B.h_2(8), e0.b_2.o, composer, 6);
                int photoButtonsKey = composer.P;
                h0_2 photoButtonsLocals = composer.m();
                e0.q_2 photoButtonsModifier = e0.a_2.d(composer, androidx.compose.foundation.layout.c_2.a);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                S.d_2.R(C0.i_2.e, composer, photoButtonsPolicy);
                S.d_2.R(C0.i_2.d, composer, photoButtonsLocals);
                if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(photoButtonsKey))) {
                    V1.m_2.o(photoButtonsKey, composer, photoButtonsKey, setCompositeKeyHash);
                }
                S.d_2.R(C0.i_2.c, composer, photoButtonsModifier);
                B.X_2 rowScope = B.X_2.a;
                composer.Q(486191760);
                // Uses non-short-circuit |, so all four composer.h calls run on every pass. If any
                // is true or the slot value equals S.l_2.a, a new PendingAction is built and
                // passed to a0; otherwise the object from G() is reused. Most handlers below
                // follow this pattern.
                boolean cameraChanged = composer.h(this.context) | composer.h(this.viewModel) | composer.h(this.onCameraRequest) | composer.h(this.onGalleryRequest);
                Object cameraAction = composer.G();
                Q_2 empty = S.l_2.a;
                if (cameraChanged || cameraAction == empty) {
                    cameraAction = new app.export.PendingAction(this.context, this.viewModel, this.onCameraRequest, this.onGalleryRequest, this.photoSelectionState);
                    composer.a0(cameraAction);
                }
                N2.a_2 onCameraClick = (N2.a_2) cameraAction;
                composer.p(false);
                q1_2.d(onCameraClick, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.takePhoto, composer, 805306368, 508);
                composer.Q(486202147);
                c.g_2 fileRequest = this.onFileRequest;
                boolean fileChanged = composer.h(fileRequest);
                Object fileAction = composer.G();
                if (fileChanged || fileAction == empty) {
                    // Rebuilt only when onFileRequest reports changed or the slot holds S.l_2.a;
                    // this action depends on nothing else in the class.
                    fileAction = new AttachFileAction(6, fileRequest);
                    composer.a0(fileAction);
                }
                N2.a_2 onFileClick = (N2.a_2) fileAction;
                composer.p(false);
                q1_2.d(onFileClick, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.attachFile, composer, 805306368, 508);
                // Closes the photo action group opened by the U() above. The remaining p(true)
                // calls close the two status groups and then the outer group.
                composer.p(true);
                // Empty photoPaths shows a placeholder text; otherwise PhotoStripItems content is
                // used. Each branch opens its Q with a distinct key and closes it with p(false).
                if (((WorkOrderDetailUiState) state.getValue()).photoPaths.isEmpty()) {
                    composer.Q(-2006449492);
                    Q1_2.b("No photos yet. Attach site condition or equipment photos offline.", null, ((N) composer.k(P_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).l, composer, 6, 0, 65530);
                    composer.p(false);
                } else {
                    composer.Q(-2006139399);
                    B.h_2 photoSpacing = new B.h_2(8);
                    composer.Q(-895995763);
                    // The items are checked against the state holder via composer.f and against
                    // viewModel via composer.h. PhotoStripItems receives the holder itself, not
                    // the list checked above.
                    boolean photosChanged = composer.f(state) | composer.h(this.viewModel);
                    Object photoItems = composer.G();
                    if (photosChanged || photoItems == empty) {
                        photoItems = new PhotoStripItems(state, this.viewModel);
                        composer.a0(photoItems);
                    }
                    N2.k_2 photoContent = (N2.k_2) photoItems;
                    composer.p(false);
                    a.a_2.d(null, null, null, false, photoSpacing, null, null, false, photoContent, composer, 24576, 239);
                    composer.p(false);
                }
                Q1_2.b("Field notes", null, 0L, 0L, null, Q0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                X_2 notes = this.notesState;
                composer.Q(-895956947);
                Object notesSetter = composer.G();
                // Unlike the other handlers, creation depends only on the slot equalling S.l_2.a,
                // with no composer.h check on notes.
                if (notesSetter == empty) {
                    notesSetter = new StateSetter(notes, 22);
                    composer.a0(notesSetter);
                }
                N2.k_2 onNotesChange = (N2.k_2) notesSetter;
                composer.p(false);
                // The field's text is notesState's current value, and edits go to onNotesChange,
                // which was built with the same holder.
                i1.a((String) notes.getValue(), onNotesChange, androidx.compose.foundation.layout.c_2.a, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 4, null, null, null, composer, 432, 805306368, 0, 7864312);
                composer.Q(-895951900);
                boolean saveChanged = composer.h(this.viewModel);
                Object saveAction = composer.G();
                // Save receives the notes holder rather than the String, and is rebuilt only when
                // viewModel reports changed or the slot holds S.l_2.a.
                if (saveChanged || saveAction == empty) {
                    saveAction = new SaveNotesAction(this.viewModel, 3, notes);
                    composer.a0(saveAction);
                }
                N2.a_2 onSaveNotes = (N2.a_2) saveAction;
                composer.p(false);
                q1_2.a(onSaveNotes, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, DetailButtonLabels.saveNotes, composer, 805306416, 508);
                Q1_2.b("Status actions", null, 0L, 0L, null, Q0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                // Which status buttons appear depends on the current status.
                W_2 firstActionsPolicy = U_2.a(new B.h_2(8), e0.b_2.o, composer, 6);
                int firstActionsKey = composer.P;
                h0_2 firstActionsLocals = composer.m();
                e0.q_2 firstActionsModifier = e0.a_2.d(composer, androidx.compose.foundation.layout.c_2.a);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                S.d_2.R(C0.i_2.e, composer, firstActionsPolicy);
                S.d_2.R(C0.i_2.d, composer, firstActionsLocals);
                if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(firstActionsKey))) {
                    V1.m_2.o(firstActionsKey, composer, firstActionsKey, setCompositeKeyHash);
                }
                S.d_2.R(C0.i_2.c, composer, firstActionsModifier);
                // Example of the five conditions: OPEN offers start, block, mark done and cancel;
                // IN_PROGRESS offers block, mark done and cancel; BLOCKED offers start and cancel;
                // DONE offers only reopen; CANCELLED offers mark done and reopen.
                composer.Q(486282201);
                WorkOrderStatus open = WorkOrderStatus.OPEN;
                WorkOrderStatus blocked = WorkOrderStatus.BLOCKED;
                // Start is offered from OPEN or BLOCKED. Each conditional action has an outer
                // Q/p(false) pair that runs even when the condition is false, and an inner pair
                // around its handler lookup.
                if (status == open || status == blocked) {
                    composer.Q(486286706);
                    boolean actionChanged = composer.h(this.viewModel);
                    Object action = composer.G();
                    if (actionChanged || action == empty) {
                        // Each status button passes viewModel and its own index, 0 to 4, to StatusAction.
                        // Swapping indices swaps which action a button runs.
                        action = new StatusAction(this.viewModel, 0);
                        composer.a0(action);
                    }
                    N2.a_2 onAction = (N2.a_2) action;
                    composer.p(false);
                    q1_2.a(onAction, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.start, composer, 805306368, 508);
                }
                composer.p(false);
                composer.Q(486292825);
                // Block is offered from IN_PROGRESS or OPEN, so an order that is already BLOCKED
                // does not offer it.
                if (status == WorkOrderStatus.IN_PROGRESS || status == open) {
                    composer.Q(486297451);
                    boolean actionChanged = composer.h(this.viewModel);
                    Object action = composer.G();
                    if (actionChanged || action == empty) {
                        action = new StatusAction(this.viewModel, 1);
                        composer.a0(action);
                    }
                    N2.a_2 onAction = (N2.a_2) action;
                    composer.p(false);
                    q1_2.a(onAction, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.block, composer, 805306368, 508);
                }
                composer.p(false);
                // Closes the first status group: start and block go in it, while mark done, cancel
                // and reopen go in the second.
                composer.p(true);
                W_2 secondActionsPolicy = U_2.a(new B.h_2(8), e0.b_2.o, composer, 6);
                int secondActionsKey = composer.P;
                h0_2 secondActionsLocals = composer.m();
                e0.q_2 secondActionsModifier = e0.a_2.d(composer, androidx.compose.foundation.layout.c_2.a);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                S.d_2.R(C0.i_2.e, composer, secondActionsPolicy);
                S.d_2.R(C0.i_2.d, composer, secondActionsLocals);
                if (composer.O || !O2.k_2.a(composer.G(), Integer.valueOf(secondActionsKey))) {
                    V1.m_2.o(secondActionsKey, composer, secondActionsKey, setCompositeKeyHash);
                }
                S.d_2.R(C0.i_2.c, composer, secondActionsModifier);
                composer.Q(486307293);
                WorkOrderStatus done = WorkOrderStatus.DONE;
                // Mark done is written as an exclusion: every status except BLOCKED and DONE
                // offers it, including CANCELLED and any other status value.
                if (status != blocked && status != done) {
                    composer.Q(486312046);
                    boolean actionChanged = composer.h(this.viewModel);
                    Object action = composer.G();
                    if (actionChanged || action == empty) {
                        action = new StatusAction(this.viewModel, 2);
                        composer.a0(action);
                    }
                    N2.a_2 onAction = (N2.a_2) action;
                    composer.p(false);
                    q1_2.d(onAction, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.markDone, composer, 805306368, 508);
                }
                composer.p(false);
                composer.Q(486318050);
                WorkOrderStatus cancelled = WorkOrderStatus.CANCELLED;
                // Cancel is offered for every status except CANCELLED and DONE.
                if (status != cancelled && status != done) {
                    composer.Q(486322864);
                    boolean actionChanged = composer.h(this.viewModel);
                    Object action = composer.G();

                    if (actionChanged || action == empty) {
                        action = new StatusAction(this.viewModel, 3);
                        composer.a0(action);
                    }
                    N2.a_2 onAction = (N2.a_2) action;
                    composer.p(false);
                    q1_2.d(onAction, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.cancel, composer, 805306368, 508);
                }
                composer.p(false);
                composer.Q(486328957);
                // Reopen is offered only for DONE and CANCELLED, the two statuses that offer no
                // cancel.
                if (status == done || status == cancelled) {
                    composer.Q(486333771);
                    boolean actionChanged = composer.h(this.viewModel);
                    Object action = composer.G();
                    if (actionChanged || action == empty) {
                        action = new StatusAction(this.viewModel, 4);
                        composer.a0(action);
                    }
                    N2.a_2 onAction = (N2.a_2) action;
                    composer.p(false);
                    q1_2.d(onAction, B.X_2.a(rowScope, modifier), false, null, null, null, null, null, null, DetailButtonLabels.reopen, composer, 805306368, 508);
                }
                composer.p(false);
                // Closes the second status group, then the outer group opened before the title.
                composer.p(true);
                composer.p(true);
            }
        }
        // The same A2.s_2.a value is returned on all paths, including when the body is skipped.
        return A2.s_2.a;
    }
}
