/*
 * Renders one chip or row for an item in a lazy list, picking the item by index from items and
 * reading selectedState, whose value type depends on mode. Modes 0 and default draw a selectable
 * chip whose selected flag is an identity match against the state's value, with a remembered click
 * handler. Mode 1 draws a per-source summary row with that source's share of the dashboard total.
 * Every branch first works out the change flags, then either redraws inside balanced
 * startGroup/end calls or skips to the group end.
 */
package app.export;

import app.dashboard.DashboardUiState;
import app.data.SourceTotalRow;
import model.EnergySource;
import period.OperatingPeriod;
import app.export.SummaryCardContent;
import model.Priority;
import app.workorder.ui.FieldLambda;

import lib.compose.ComposableLambdas;
import lib.lazy.ItemScope;
import lib.material.ChoiceChips;
import lib.runtime.ReadableState;
import lib.runtime.SlotMarkers;
import lib.runtime.StateValue;
import lib.runtime.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Item content for lists: mode 0 = report periods, 1 = per-source totals, otherwise work order choices
public final class ExportOptionRows extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set once in the constructor and read on every invoke; it fixes both how items is cast and
     * how selectedState is read.
     */
    public final int mode;
    public final List items;
    /**
     * Holds an OperatingPeriod in mode 0, a DashboardUiState in mode 1 and a Priority otherwise,
     * so passing a state of the wrong type fails with a ClassCastException at invoke time.
     */
    public final StateValue selectedState;

    public ExportOptionRows(List list, StateValue stateValue, int i) {
        super(4);
        this.mode = i;
        this.items = list;
        this.selectedState = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (mode) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 6 describe the item scope and bits 48 the index. When the caller left them
                // as 0, they are filled from the composer: 4 or 32 if changed, 2 or 16 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128. Only the value 146 (unchanged scope, unchanged
                // index, bit 128 set, bit 1 clear) together with a skipping composer allows the
                // skip. For example, flags of 18 give 18 & 147 = 18, so the chip is redrawn.
                if ((intValue2 & 147) != 146 || !composer.skipping()) {
                    OperatingPeriod reportPeriod = (OperatingPeriod) this.items.get(intValue);
                    composer.startGroup(1018118790);
                    ReadableState selected = this.selectedState;
                    // Compared with ==, not equals, so the chip is marked selected only when the
                    // state holds this exact OperatingPeriod instance.
                    boolean z = ((OperatingPeriod) selected.getValue()) == reportPeriod;
                    composer.startGroup(-521343946);
                    boolean changed = composer.changed(reportPeriod);
                    Object o = composer.rememberedValue();
                    // The handler is rebuilt only when reportPeriod changes or the slot is still
                    // empty. The state captured at first creation stays in use after that.
                    if (changed || o == SlotMarkers.EMPTY) {
                        o = new DispatchTask(reportPeriod, 0, selected);
                        composer.updateRememberedValue(o);
                    }
                    Function0 click = (Function0) o;
                    composer.end(false);
                    // The label is a composable block wrapping TextLambda for this period. The
                    // selected flag and the remembered handler come from the group above.
                    ChoiceChips.chip(z, click, ComposableLambdas.create(1092163389, new TextLambda(reportPeriod, 0), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    // Closes the outer group opened at 1018118790, so the start and end counts
                    // stay balanced.
                    composer.end(false);
                    break;
                } else {
                    // Keeps the output from the previous pass for this item when nothing relevant
                    // changed.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                UiComposer rowComposer = (UiComposer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= rowComposer.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= rowComposer.changed(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) != 146 || !rowComposer.skipping()) {
                    SourceTotalRow sourceTotalRow = (SourceTotalRow) this.items.get(intValue3);
                    rowComposer.startGroup(1324420871);
                    EnergySource energySource = sourceTotalRow.source;
                    ReadableState state = this.selectedState;
                    double d = sourceTotalRow.totalKwh;
                    // The share is this source's kWh divided by the state's total, falling back to
                    // 0 when the total is not positive so there is no division by zero. For
                    // example, 30 of 120 kWh gives 0.25.
                    SummaryCardContent.sourceRow(energySource, d, ((DashboardUiState) state.getValue()).totalKwh > 0.0d ? d / ((DashboardUiState) state.getValue()).totalKwh : 0.0d, rowComposer, 0);
                    rowComposer.end(false);
                    break;
                } else {
                    rowComposer.skipToGroupEnd();
                    break;
                }
            default:
                ItemScope itemScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer2.changed(itemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer2.changed(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) != 146 || !composer2.skipping()) {
                    Priority workOrderSummary = (Priority) this.items.get(intValue5);
                    composer2.startGroup(627428555);
                    ReadableState state2 = this.selectedState;
                    // Also an identity comparison, here against the Priority held in the state.
                    boolean z2 = ((Priority) state2.getValue()) == workOrderSummary;
                    composer2.startGroup(1405715247);
                    boolean changed2 = composer2.changed(workOrderSummary);
                    Object o2 = composer2.rememberedValue();
                    if (changed2 || o2 == SlotMarkers.EMPTY) {
                        // Same remember pattern as mode 0, keyed on this Priority. Tag 6 is passed
                        // where mode 0 passes 0.
                        o2 = new DispatchTask(workOrderSummary, 6, state2);
                        composer2.updateRememberedValue(o2);
                    }
                    Function0 click2 = (Function0) o2;
                    composer2.end(false);
                    // The chip content is a FieldLambda built with tag 2 for this priority.
                    ChoiceChips.chip(z2, click2, ComposableLambdas.create(1005709436, new FieldLambda(workOrderSummary, 2), composer2), null, false, null, null, null, null, null, null, null, composer2, 384, 0);
                    composer2.end(false);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, including a skipped one, returns Unit; the list uses only the drawing side
        // effects.
        return Unit.INSTANCE;
    }
}
