/*
 * Lays out the export screen as a padded, vertically scrolling column spaced 12 apart: a title, a
 * date-range picker that feeds periodState, a summary card, and four export buttons. Each button's
 * click handler is kept in a remembered slot and rebuilt only when one of its captured
 * dependencies changes instance. The first three buttons are enabled only when logs is non-empty,
 * and the fourth only when the work-order list in workOrdersState is non-empty. Node creation and
 * setup must happen before any child is emitted, and the closing end(true) balances startNode.
 */
package app.export;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.picker.DateRangePicker;
import sync.RecordSource;
import app.field.repository.FieldOpsRepository;

import lib.compose.ComposableBlock;
import lib.compose.ComposableLambdas;
import lib.layout.Arrangements;
import lib.layout.ColumnLayouts;
import lib.layout.InsetValues;
import lib.layout.LayoutPolicy;
import lib.layout.Spacing;
import lib.layout.VerticalArrangement;
import lib.material.Controls;
import lib.material.Texts;
import lib.node.NodeFactory;
import lib.node.NodeSetter;
import lib.node.UiNode;
import lib.node.UiNodeOps;
import lib.runtime.ComposeUpdater;
import lib.runtime.EmptyMarker;
import lib.runtime.LocalValues;
import lib.runtime.ReadableState;
import lib.runtime.SlotMarkers;
import lib.runtime.StateValue;
import lib.runtime.UiComposer;
import lib.scroll.Scrolling;
import lib.support.HashCombinerLong;
import lib.typography.FontWeights;
import lib.ui.Modifiers;
import lib.ui.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Invoked by the screen scaffold with its content insets, the composer and a change mask.
 */
public final class ExportScreenContent implements Function3<Object, Object, Object, Object> {
    public final CoroutineScope viewModel;
    public final RecordSource exporter;
    /**
     * Drives both the enabled state of three buttons and the data those handlers export, so an
     * empty list disables them.
     */
    public final ArrayList logs;
    public final LinkedHashMap sites;
    public final Context context;
    public final StateValue dispatchState;
    public final FieldOpsRepository repository;
    public final StateValue periodState;
    /**
     * Passed only into the summary card; none of the buttons reads it.
     */
    public final double totalKwh;
    public final StateValue workOrdersState;

    public ExportScreenContent(CoroutineScope modbusViewModel, RecordSource recordSource, ArrayList arrayList, LinkedHashMap linkedHashMap, Context context, StateValue stateValue, FieldOpsRepository fieldOpsRepository, StateValue stateValue2, double d, StateValue stateValue3) {
        this.viewModel = modbusViewModel;
        this.exporter = recordSource;
        this.logs = arrayList;
        this.sites = linkedHashMap;
        this.context = context;
        this.dispatchState = stateValue;
        this.repository = fieldOpsRepository;
        this.periodState = stateValue2;
        this.totalKwh = d;
        this.workOrdersState = stateValue3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InsetValues paddingValues = (InsetValues) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When the caller gave no padding info (bits 6 are 0), the padding is tested: 4 if
        // changed, 2 if not. Mask 19 checks bits 1, 2 and 16, and only 18 with a skipping composer
        // skips. Unchanged padding without bit 16 gives 2, which is not 18, so the screen
        // recomposes.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) != 18 || !composer.skipping()) {
            // Padding comes before verticalScroll in the chain, so both the scaffold insets and
            // the extra 16 stay outside the scrolled content. The scroll state is remembered, so
            // the position survives recomposition.
            UiModifier scrollModifier = Scrolling.verticalScroll(PaddingKt.padding(PaddingKt.padding(SizeKt.FillWholeMaxSize, paddingValues), 16), Scrolling.rememberScrollState(composer));
            VerticalArrangement top = Arrangements.top;
            LayoutPolicy layoutPolicy = ColumnLayouts.policy(new Spacing(12), composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.localMap();
            UiModifier materialized = Modifiers.materialize(composer, scrollModifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            // A new column node is created only while inserting; otherwise the existing one is
            // reused. The setters below then apply layout policy, locals, key hash and modifier to
            // it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiNodeOps.setPolicy, composer, layoutPolicy);
            ComposeUpdater.set(UiNodeOps.setLocals, composer, locals);
            NodeSetter setter = UiNodeOps.setKeyHash;
            // The compound key hash is written only on first insert or when it differs from the
            // remembered one, which avoids a redundant update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashCombinerLong.updateCompoundKey(keyHash, composer, keyHash, setter);
            }
            ComposeUpdater.set(UiNodeOps.setModifier, composer, materialized);
            Texts.text("Export period", null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            Spacing spacing = new Spacing(8);
            composer.startGroup(1777946194);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = SlotMarkers.EMPTY;
            StateValue stateValue = this.periodState;
            // Remembered with no keys, so the picker's change callback is created once and keeps
            // the periodState it captured first.
            if (remembered == emptyMarker) {
                remembered = new PeriodChipItems(stateValue, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 valueChangeFunction = (Function1) remembered;
            composer.end(false);
            DateRangePicker.show(null, null, null, false, spacing, null, null, false, valueChangeFunction, composer, 100687872, 239);
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            // The card content gets the logs, the precomputed totalKwh, periodState and
            // workOrdersState, so the summary reflects the same data the buttons export.
            ComposableBlock composableLambda = ComposableLambdas.create(1465671653, new SummaryCardContent(this.logs, this.totalKwh, (runtime.StateValue) stateValue, (runtime.StateValue) this.workOrdersState), composer);
            ReadableState workOrders = this.workOrdersState;
            Controls.card(fillElement, null, null, null, null, composableLambda, composer, 196614, 30);
            composer.startGroup(1777982811);
            // The | operator, unlike ||, calls changedInstance on every dependency, so each one is
            // recorded in its slot even after one is found changed. This keeps slot positions
            // stable between passes.
            boolean changed = composer.changedInstance(this.viewModel) | composer.changedInstance(this.exporter) | composer.changedInstance(this.logs) | composer.changedInstance(this.sites) | composer.changedInstance(this.context);
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == emptyMarker) {
                // Mode 0 drives the primary export button and mode 1 the outlined secondary one;
                // otherwise both capture the same five values.
                remembered2 = new PendingAction(this.viewModel, this.exporter, this.logs, this.sites, this.context, 0);
                composer.updateRememberedValue(remembered2);
            }
            Function0 click = (Function0) remembered2;
            composer.end(false);
            // The share and export actions have nothing to export without logs, so an empty list
            // disables this button and the next two.
            Controls.button(click, fillElement, !this.logs.isEmpty(), null, null, null, null, null, null, ExportButtonLabels.primaryExportLabel, composer, 805306416, 504);
            composer.startGroup(1778009053);
            boolean changed2 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.exporter) | composer.changedInstance(this.logs) | composer.changedInstance(this.sites) | composer.changedInstance(this.context);
            Object remembered3 = composer.rememberedValue();
            if (changed2 || remembered3 == emptyMarker) {
                remembered3 = new PendingAction(this.viewModel, this.exporter, this.logs, this.sites, this.context, 1);
                composer.updateRememberedValue(remembered3);
            }
            Function0 click2 = (Function0) remembered3;
            composer.end(false);
            Controls.outlinedButton(click2, fillElement, !this.logs.isEmpty(), null, null, null, null, null, null, ExportButtonLabels.secondaryExportLabel, composer, 805306416, 504);
            composer.startGroup(1778035384);
            boolean changed3 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.exporter) | composer.changedInstance(this.logs) | composer.changedInstance(this.sites);
            StateValue stateValue2 = this.dispatchState;
            // dispatchState is tested with changed (value equality) rather than changedInstance,
            // unlike the other dependencies. periodState is captured by the task but is not among
            // the keys.
            boolean changed4 = changed3 | composer.changed(stateValue2) | composer.changedInstance(this.context);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == emptyMarker) {
                // The share handler also captures both state holders, so it reads their current
                // values when clicked rather than values copied at composition time.
                DispatchTask task = new DispatchTask(this.viewModel, this.exporter, this.logs, this.sites, stateValue, stateValue2, this.context);
                composer.updateRememberedValue(task);
                remembered4 = task;
            }
            Function0 click3 = (Function0) remembered4;
            composer.end(false);
            Controls.button(click3, fillElement, !this.logs.isEmpty(), null, null, null, null, null, null, ExportButtonLabels.shareExportLabel, composer, 805306416, 504);
            composer.startGroup(1778069761);
            // The work-order handler's keys leave out logs and include the repository, matching
            // what PendingAction captures in this constructor.
            boolean changed5 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.repository) | composer.changedInstance(this.exporter) | composer.changedInstance(this.sites) | composer.changedInstance(this.context);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == emptyMarker) {
                PendingAction action = new PendingAction(this.viewModel, this.repository, this.exporter, this.sites, this.context);
                composer.updateRememberedValue(action);
                remembered5 = action;
            }
            Function0 click4 = (Function0) remembered5;
            composer.end(false);
            // Reading workOrdersState here subscribes this composition to it, so the button's
            // enabled state follows the list as it empties or fills.
            Controls.outlinedButton(click4, fillElement, !((List) workOrders.getValue()).isEmpty(), null, null, null, null, null, null, ExportButtonLabels.workOrderExportLabel, composer, 805306416, 504);
            // end(true) closes the node group opened with startNode above.
            composer.end(true);
        } else {
            // Keeps the previous layout when the padding is unchanged and the composer is
            // skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
