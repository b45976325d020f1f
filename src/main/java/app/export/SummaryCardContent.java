/*
 * Compose content for a summary card. It emits one column node and fills it with text lines for
 * the selected period, the number of generation logs, their total kWh, the count of work orders on
 * the device, and a caption about sharing. The period and the work-order list are read from their
 * state values during composition. The log list and the total are fixed at construction. sourceRow
 * is a separate helper that builds one per-source dashboard row.
 */
package app.export;

import period.OperatingPeriod;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import font.FontWeights;
import kotlin.jvm.functions.Function3;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.ContentScope;
import app.layout.place.ContentSlot;
import layout.SlotArrangement;
import app.layout.place.SpacingArrangement;
import node.NodeConstructor;
import node.NodeUpdater;
import node.UiNode;
import node.UiNodeFactory;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.StateValue;
import support.HashCombinerLong;
import theme.ColorPalette;
import theme.PaletteLocal;
import theme.TextElements;
import theme.TypeScale;
import theme.TypeScaleLocal;
import typography.TextAppearance;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SummaryCardContent implements Function3<Object, Object, Object, Object> {
    public final ArrayList generations;
    /**
     * Must hold an OperatingPeriod. Its label heads the card.
     */
    public final StateValue exportState;
    /**
     * Must hold a List, of which only the size is shown.
     */
    public final StateValue workOrders;
    public final double totalKwh;

    public SummaryCardContent(ArrayList generations, double total, StateValue exportState, StateValue workOrders) {
        this.generations = generations;
        this.totalKwh = total;
        this.exportState = exportState;
        this.workOrders = workOrders;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer n;
        ContentScope st = (ContentScope) scope;
        n = (Composer) composer;
        int ch = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(st, "$this$Card");
        // Skips the whole body when changed masked with 17 gives 16 and the composer can skip. For
        // example, changed 16 skips and changed 17 composes again.
        if ((ch & 17) == 16 && n.isSkipping()) n.skipToGroupEnd();
        else {
            Modifier mod = androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, 16);
            SlotArrangement alignment = ContentSlot.DEFAULT;
            // Children are spaced by 6 in the column.
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacingArrangement(6), n, 6);
            int hash = n.keyHash;
            CompositionLocalMap compositionLocal = n.currentLocalMap();
            Modifier modifier = ModifierSupport.materialize(n, mod);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeFactory.create;
            n.startNode();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and updated below.
            if (n.inserting) n.createNode(factory);
            else n.useNode();

            ComposeUpdater.set(UiNodeFactory.setMeasurePolicy, n, policy);
            ComposeUpdater.set(UiNodeFactory.setLocalMap, n, compositionLocal);
            NodeUpdater setKeyHash = UiNodeFactory.setKeyHash;
            // Only re-apply the key hash when the node is new or the remembered hash changed
            if (n.inserting || !Intrinsics.areEqual(n.rememberedValue(), hash)) HashCombinerLong.updateKeyHash(hash, n, hash, setKeyHash);
            // These setters run on the node opened above, before any child text is emitted.
            ComposeUpdater.set(UiNodeFactory.setModifier, n, modifier);
            TextElements.text("Snapshot \u00b7 " + ((OperatingPeriod) this.exportState.getValue()).label, null, 0, 0, null, FontWeights.EMPHASIZED, null, 0, null, null, 0, 0, false, 0, 0, null, null, n, 196608, 0, 131038);
            TextElements.text(this.generations.size() + " generation log(s)", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, n, 0, 0, 131070);
            // Locale.US fixes the separators, so 12345.67 shows as "12,345.7 kWh total" on any
            // device.
            TextElements.text(String.format(Locale.US, "%,.1f", Double.valueOf(this.totalKwh)).concat(" kWh total"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, n, 0, 0, 131070);
            // The size of the whole list is shown, with no period filter applied here.
            TextElements.text(((List) this.workOrders.getValue()).size() + " work order(s) on device (all time)", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, n, 0, 0, 131070);
            TextAppearance localOwner = ((TypeScale) n.consume(TypeScaleLocal.CURRENT)).captionStyle;
            // Uses the caption style and the subtle color from the current theme locals.
            TextElements.text("Exports open the Android share sheet \u2014 email, Drive, Bluetooth, or USB file managers.", null, ((ColorPalette) n.consume(PaletteLocal.CURRENT)).subtleColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, localOwner, n, 6, 0, 65530);

            // Closes the node started above. Every startNode needs this matching end.
            n.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * One per-source row of the dashboard: a card with the source, its share of the period's total
     * (a fraction, 0.25 for a quarter) and its kWh.
     */
    public static void sourceRow(model.EnergySource source, double kwh, double share, Composer composer, int changed) {
        S.p_2 n = (S.p_2) composer;
        // kwh, source and share are passed to a new UsageSummaryContent on every call.
        P.q1_2.b(androidx.compose.foundation.layout.c_2.a, null, null, null, null, a0.f_2.b(-1223, new app.dashboard.UsageSummaryContent(kwh, source, share), n), n, 196614, 30);
    }
}
