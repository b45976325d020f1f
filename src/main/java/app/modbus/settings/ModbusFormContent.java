/*
 * Renders one of five pieces of a Modbus settings form, chosen by the type value fixed at
 * construction. Every piece reads the current SettingsUiModel from the shared StateValue at
 * composition time and sends edits and clicks back to the ModbusViewModel. It does this through
 * callback objects kept in the composer, which are rebuilt only when the view model instance
 * changes. The three row pieces each open a layout node, fill it with two children, then close it.
 * The list piece wraps a lazy column in the incoming padding and hands it a content lambda built
 * from the same view model and state.
 */
package app.modbus.settings;

import app.layout.place.ArrangementHolder;
import app.layout.place.Arrangements;
import app.layout.place.FieldWidthModifier;
import app.layout.place.MeasureHelpers;
import app.layout.place.MeasurePolicy;
import app.layout.place.PaddingValues;
import app.layout.place.SpacingArrangement;
import app.ui.lambda.ComposableLambdas;
import app.ui.lazy.LazyLists;
import app.ui.material.ButtonKt;
import app.ui.material.TextFieldKt;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifierKt;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierFactory;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetters;
import app.ui.node.NodeUpdateBlock;
import app.ui.runtime.ComposeUpdater;
import app.ui.runtime.Composer;
import app.ui.runtime.CompositionLocalMap;
import app.ui.runtime.EmptyMarker;
import app.ui.runtime.EmptyMarkerHolder;
import app.ui.runtime.StateValue;
import app.ui.support.HashCombinerLong;
import app.ui.text.KeyboardOptions;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/**
 * Composable content of the Modbus screen. {@code type} selects what is rendered:
 * 0 the host field, 1 the port/unit row, 2 the start/count row, 3 the action row,
 * and 4 the list body laid out inside the given padding.
 */
public final class ModbusFormContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the switch branch in invoke: 0 to 3 pick a fixed branch, and any other value,
     * including the 4 set by the two-argument constructor, falls to the default list branch.
     */
    public final int type;
    /**
     * Target of every field and button callback built in invoke; a different instance on a later
     * composition forces those callbacks to be rebuilt.
     */
    public final ModbusViewModel viewModel;
    /**
     * Holds the SettingsUiModel that every branch reads fresh on each pass, so edits routed
     * through the view model show up on the next recomposition.
     */
    public final StateValue state;

    /**
     * Accepts any type value; a value outside 0 to 3 takes the default branch, which casts the
     * first invoke argument to PaddingValues.
     */
    public ModbusFormContent(ModbusViewModel viewModel, StateValue state, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Always builds the list-body variant, because 4 matches no explicit case and so reaches the
     * default branch.
     */
    public ModbusFormContent(StateValue state, ModbusViewModel viewModel) {
        type = 4;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * The first argument is used only by the default branch, as padding; the second must be a
     * Composer and the third a Number of flag bits. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object item, Object composerArg, Object flagsArg) {
        final FieldWidthModifier field = FieldWidthModifier.INSTANCE;
        final ModifierFactory M = ModifierFactory.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot holding nothing yet; comparing against
        // it tells a first composition apart from a stored callback.
        final EmptyMarker empty = EmptyMarkerHolder.INSTANCE;
        final StateValue state = this.state;
        // Each branch either skips its whole group or emits its content; no branch falls through.
        switch (this.type) {
            case 0: {
                // Host field
                final Composer composer = (Composer) composerArg;
                final int flags = ((Number) flagsArg).intValue();
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows
                // skipping; for example flags 0x10 can skip, while 0x11 or 0 always recompose.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Read inside the composing branch, so each recomposition shows the latest
                    // host string.
                    final String host = ((SettingsUiModel) state.getValue()).host;
                    // Each remembered callback sits in its own replace group with a distinct key,
                    // paired with endBlock(false) below; the pair must stay balanced or later
                    // slots would be read from the wrong place.
                    composer.startReplaceGroup(-621728179);
                    final ModbusViewModel vm = this.viewModel;
                    final boolean changed = composer.changedInstance(vm);
                    Object rv = composer.rememberedValue();
                    // Builds a new callback only when the view model instance changed or the slot
                    // is still empty; otherwise the stored object is reused, so the field gets the
                    // same callback on every pass.
                    if (changed || rv == empty) {
                        // First argument 1 matches the one-String-parameter descriptor of
                        // updateHost; the last argument tells this callback apart from the other
                        // HostFunction instances.
                        rv = new HostFunction(
                                1,
                                vm,
                                ModbusViewModel.class,
                                "updateHost",
                                "updateHost(Ljava/lang/String;)V",
                                0, 0
                        );
                        composer.updateRememberedValue(rv);
                    }
                    final KFunction hostChange = (KFunction) rv;
                    // Closes the replace group opened above, before the field is emitted outside
                    // it.
                    composer.endBlock(false);

                    final FillElement fillWidth = SizeKt.a;
                    // The field shows the host from state and sends each edit to the remembered
                    // updateHost reference; it uses SizeKt.a as its modifier and
                    // SettingsStrings.hostLabel as its label.
                    TextFieldKt.TextField(
                            host, (Function1) hostChange,
                            fillWidth,
                            false, false,
                            null,
                            SettingsStrings.hostLabel,
                            null, null, null, null, null, null,
                            false, null, null, null,
                            true, 0, 0, null, null, null,
                            composer, 1573248, 12582912,
                            0, 8257464
                    );
                }
                return unit;
            }
            case 1: {
                // Port and unit fields in one row
                final Composer composer = (Composer) composerArg;
                final int flags = ((Number) flagsArg).intValue();
                // Same skip rule as the host branch: masked value 16 plus a skipping composer.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Arrangements arrangements = ArrangementHolder.INSTANCE;
                    // Children of the row are spaced 8 apart and centred vertically.
                    final MeasurePolicy measurePolicy = MeasureHelpers.measurePolicy(
                            new SpacingArrangement(8),
                            Alignment.CENTER_VERTICALLY,
                            composer, 6
                    );
                    // Captured before the node is started, so the key stored on the node matches
                    // this position in the composition.
                    final int key = composer.compoundKeyHash;
                    final CompositionLocalMap local = composer.currentCompositionLocalMap();
                    final Modifier nodeMod = ComposedModifierKt.materialize(composer, M);
                    final NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // Starts the row node; on first insertion a node is created from the factory,
                    // and on later passes the existing node is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and modifier are applied to the node on every pass;
                    // ComposeUpdater.set decides whether anything actually changes.
                    ComposeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, local);
                    final NodeUpdateBlock setBlock = NodeSetters.SET_BLOCK;
                    // The compound key is written on insertion or when the stored value differs
                    // from the current key, so an unchanged key costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        HashCombinerLong.updateCompoundKey(key, composer, key, setBlock);
                    }
                    ComposeUpdater.set(NodeSetters.SET_MODIFIER, composer, nodeMod);

                    // Port
                    final String port = ((SettingsUiModel) state.getValue()).port;
                    // Port callback slot; its group key differs from the unit slot so the two
                    // remembered values never swap.
                    composer.startReplaceGroup(-994684852);
                    final ModbusViewModel vm = this.viewModel;
                    final boolean changed1 = composer.changedInstance(vm);
                    Object rv1 = composer.rememberedValue();
                    if (changed1 || rv1 == empty) {
                        // Same pattern as the host callback but bound to updatePort, with index 1.
                        rv1 = new HostFunction(
                                1,
                                vm,
                                ModbusViewModel.class,
                                "updatePort",
                                "updatePort(Ljava/lang/String;)V",
                                0, 1
                        );
                        composer.updateRememberedValue(rv1);
                    }
                    final KFunction portChange = (KFunction) rv1;
                    composer.endBlock(false);

                    // Port and unit both use FieldWidthModifier.fill, so they share the row's
                    // width.
                    final Modifier portModifier = FieldWidthModifier.fill(field, M);
                    // Port and unit use the same keyboard options, built fresh on each pass.
                    final KeyboardOptions portKb = new KeyboardOptions(3, 123);
                    TextFieldKt.TextField(
                            port, (Function1) portChange,
                            portModifier, false, false, null,
                            SettingsStrings.portLabel,
                            null, null, null, null, null, null,
                            false, null, portKb, null,
                            true, 0, 0, null, null, null,
                            composer, 1572864, 12779520, 0, 8224696);

                    // Unit
                    final String unitId = ((SettingsUiModel) state.getValue()).unitId;
                    composer.startReplaceGroup(-994671636);
                    // Reuses the vm read for the port slot; both checks test the same instance,
                    // but each slot keeps its own remembered value.
                    final boolean changed2 = composer.changedInstance(vm);
                    Object rv2 = composer.rememberedValue();
                    if (changed2 || rv2 == empty) {
                        rv2 = new HostFunction(
                                1,
                                vm,
                                ModbusViewModel.class,
                                "updateUnit",
                                "updateUnit(Ljava/lang/String;)V",
                                0, 2
                        );
                        composer.updateRememberedValue(rv2);
                    }
                    final KFunction unitChange = (KFunction) rv2;
                    composer.endBlock(false);

                    final Modifier unitMod = FieldWidthModifier.fill(field, M);
                    final KeyboardOptions unitKb = new KeyboardOptions(3, 123);
                    TextFieldKt.TextField(
                            unitId, (Function1) unitChange,
                            unitMod, false, false, null,
                            SettingsStrings.unitLabel,
                            null, null, null, null, null, null,
                            false, null, unitKb, null,
                            true, 0, 0, null, null, null,
                            composer, 1572864, 12779520, 0, 8224696);
                    // endBlock(true) closes the row node opened by startNode, after both children
                    // have been emitted into it.
                    composer.endBlock(true);
                }
                return unit;
            }
            case 2: {
                // Start address and register count in one row
                final Composer composer = (Composer) composerArg;
                final int flags = ((Number) flagsArg).intValue();
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Arrangements arrangements = ArrangementHolder.INSTANCE;
                    final MeasurePolicy measurePolicy = MeasureHelpers.measurePolicy(
                            new SpacingArrangement(8),
                            Alignment.CENTER_VERTICALLY,
                            composer, 6
                    );
                    final int key = composer.compoundKeyHash;
                    final CompositionLocalMap local = composer.currentCompositionLocalMap();
                    final Modifier nodeMod = ComposedModifierKt.materialize(composer, M);
                    final NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, local);
                    final NodeUpdateBlock setBlock = NodeSetters.SET_BLOCK;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        HashCombinerLong.updateCompoundKey(key, composer, key, setBlock);
                    }
                    ComposeUpdater.set(NodeSetters.SET_MODIFIER, composer, nodeMod);

                    // Start address and register count follow the same layout and callback pattern
                    // as the port/unit row, bound to updateStart and updateCount.
                    final String start = ((SettingsUiModel) state.getValue()).startAddress;
                    composer.startReplaceGroup(-994654099);
                    final ModbusViewModel vm = this.viewModel;
                    final boolean changed1 = composer.changedInstance(vm);
                    Object rv1 = composer.rememberedValue();
                    if (changed1 || rv1 == empty) {
                        rv1 = new HostFunction(
                                1,
                                vm,
                                ModbusViewModel.class,
                                "updateStart",
                                "updateStart(Ljava/lang/String;)V",
                                0, 3
                        );
                        composer.updateRememberedValue(rv1);
                    }
                    final KFunction startChange = (KFunction) rv1;
                    composer.endBlock(false);

                    // Each field in this row gets its own fill modifier and keyboard options, the
                    // same as in the port/unit row.
                    final Modifier startMod = FieldWidthModifier.fill(field, M);
                    final KeyboardOptions startKb = new KeyboardOptions(3, 123);

                    TextFieldKt.TextField(
                            start, (Function1) startChange,
                            startMod, false, false, null,
                            SettingsStrings.startLabel,
                            null, null, null, null, null, null,
                            false, null, startKb, null,
                            true, 0, 0, null, null, null,
                            composer, 1572864, 12779520, 0, 8224696);

                    // Count is read from state separately from start, after the start field has
                    // been emitted.
                    final String count = ((SettingsUiModel) state.getValue()).registerCount;
                    composer.startReplaceGroup(-994640499);
                    final boolean changed2 = composer.changedInstance(vm);
                    Object rv2 = composer.rememberedValue();
                    if (changed2 || rv2 == empty) {
                        rv2 = new HostFunction(
                                1,
                                vm,
                                ModbusViewModel.class,
                                "updateCount",
                                "updateCount(Ljava/lang/String;)V",
                                0, 4
                        );
                        composer.updateRememberedValue(rv2);
                    }
                    final KFunction countChange = (KFunction) rv2;
                    composer.endBlock(false);

                    final Modifier countMod = FieldWidthModifier.fill(field, M);
                    final KeyboardOptions countKb = new KeyboardOptions(3, 123);

                    TextFieldKt.TextField(
                            count, (Function1) countChange,
                            countMod, false, false, null,
                            SettingsStrings.countLabel,
                            null, null, null, null, null, null,
                            false, null, countKb, null,
                            true, 0, 0, null, null, null,
                            composer, 1572864, 12779520, 0, 8224696);
                    // Closes the start/count row node.
                    composer.endBlock(true);
                }
                return unit;
            }
            case 3: {
                // Read and save-preset buttons in one row
                final Composer composer = (Composer) composerArg;
                final int flags = ((Number) flagsArg).intValue();
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Arrangements arrangements = ArrangementHolder.INSTANCE;
                    final MeasurePolicy measurePolicy = MeasureHelpers.measurePolicy(
                            new SpacingArrangement(8),
                            Alignment.CENTER_VERTICALLY,
                            composer, 6
                    );
                    final int key = composer.compoundKeyHash;
                    final CompositionLocalMap local = composer.currentCompositionLocalMap();
                    final Modifier nodeMod = ComposedModifierKt.materialize(composer, M);
                    final NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, local);
                    final NodeUpdateBlock setBlock = NodeSetters.SET_BLOCK;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        HashCombinerLong.updateCompoundKey(key, composer, key, setBlock);
                    }
                    ComposeUpdater.set(NodeSetters.SET_MODIFIER, composer, nodeMod);

                    // Read and save callbacks each get their own replace group with distinct keys,
                    // in the same order on every pass.
                    composer.startReplaceGroup(-994625233);
                    final ModbusViewModel vm = this.viewModel;
                    final boolean changed = composer.changedInstance(vm);
                    Object rv = composer.rememberedValue();
                    if (changed || rv == empty) {
                        // First argument 0 matches the no-argument descriptor of readRegisters, so
                        // the reference can be cast to Function0 for the button.
                        rv = new ReadFunction(0, vm, ModbusViewModel.class, "readRegisters", "readRegisters()V", 0, 0);
                        composer.updateRememberedValue(rv);
                    }
                    final KFunction onClickRead = (KFunction) rv;
                    composer.endBlock(false);

                    // Reading is disabled while a request is running
                    final boolean enabled = !((SettingsUiModel) state.getValue()).isLoading;
                    // Evaluated each pass: while isLoading is true in state the button is
                    // disabled, and it re-enables once a recomposition sees false.
                    final Modifier readMod = FieldWidthModifier.fill(field, M);

                    // The button label is a composable lambda holding the state, so the label can
                    // read the current model on its own.
                    ButtonKt.Button(
                            (Function0) onClickRead,
                            readMod,
                            enabled,
                            null, null, null, null, null, null,
                            ComposableLambdas.composableLambda(
                                    -1679111881,
                                    new ButtonLambda(state, 0),
                                    composer
                            ),
                            composer, 805306368, 504
                    );

                    // The save-preset slot follows the read slot; reordering these groups would
                    // mix up which remembered callback each button gets.
                    composer.startReplaceGroup(-994604116);
                    final boolean changedSave = composer.changedInstance(vm);
                    Object rvSave = composer.rememberedValue();
                    if (changedSave || rvSave == empty) {
                        rvSave = new ReadFunction(0, vm, ModbusViewModel.class, "savePreset", "savePreset()V", 0, 1);
                        composer.updateRememberedValue(rvSave);
                    }
                    final KFunction onClickSave = (KFunction) rvSave;
                    composer.endBlock(false);

                    // TextButton bound to savePreset, filling its share of the row beside the read
                    // button.
                    ButtonKt.TextButton(
                            (Function0) onClickSave,
                            FieldWidthModifier.fill(field, M),
                            false, null, null, null, null, null, null,
                            SettingsStrings.savePresetLabel,
                            composer, 805306368, 508
                    );
                    // Closes the action row node.
                    composer.endBlock(true);
                }
                return unit;
            }
            default: {
                // List body inside the scaffold padding
                final PaddingValues padding = (PaddingValues) item;
                final Composer composer = (Composer) composerArg;
                final int flags = ((Number) flagsArg).intValue();
                // If neither bit 2 nor bit 4 is set, one of them is added by whether padding
                // changed, then the result is masked with 0x13 and compared to 18. For example,
                // flags 0x10 with unchanged padding gives 0x12 and can skip; with changed padding
                // it gives 0x14, masks to 0x10, and recomposes.
                if ((((flags & 6) == 0 ? flags | (composer.changed(padding) ? 4 : 2) : flags) & 0x13) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The scaffold padding is applied first to SizeKt.b, then a further 16 on
                    // every side.
                    final Modifier listModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.b, padding), 16);
                    final Arrangements arrangements = ArrangementHolder.INSTANCE;
                    // Items in the lazy column are spaced 10 apart.
                    final SpacingArrangement spacing = new SpacingArrangement(10);
                    composer.startReplaceGroup(-1206349408);
                    // changed(state) and changedInstance(vm) are joined with a non-short-circuit
                    // |, so both checks run on every pass even when the first already reports a
                    // change.
                    final boolean changedState = composer.changed(state);
                    final ModbusViewModel vm = this.viewModel;
                    final boolean changed = changedState | composer.changedInstance(vm);
                    Object rv = composer.rememberedValue();
                    if (changed || rv == empty) {
                        // The item-building lambda captures both view model and state, so it is
                        // rebuilt when either one changes and reused otherwise.
                        rv = new UnitActionLambda(vm, 0, state);
                        composer.updateRememberedValue(rv);
                    }
                    final Function1 content = (Function1) rv;
                    composer.endBlock(false);

                    // Lays out the list with the padded modifier, the spacing and the remembered
                    // content lambda.
                    LazyLists.lazyColumn(listModifier, null, null, false, spacing, null, null, false, content,
                            composer, 24576, 238);
                }
                // Returns Unit whether the list was emitted or its group was skipped.
                return unit;
            }
        }
    }
}
