/*
 * Turns each preferences snapshot from an upstream flow into one settings object and hands it to
 * the wrapped downstream collector, using a hand-written suspend state machine. The mode chosen at
 * construction picks one of three mapping helpers. Each branch keeps its own continuation frame
 * type, so a resumed call lands back in the same branch. The helpers read keys declared on
 * SettingsRepository and give every missing value a default, so the objects they build hold no
 * nulls.
 */
package collectors;

import androidx.datastore.preferences.core.Preferences;

import app.data.ConfigFlowContinuation;
import app.data.ModbusFlowContinuation;
import app.data.ModbusPreset;
import app.data.OperatorProfile;
import app.data.SettingsRepository;
import app.data.SyncConfig;
import app.data.SyncFlowContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import model.OperatorRole;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collector that maps each preferences snapshot and emits the result downstream. Mode 3 gives the
 * sync config, mode 4 the Modbus preset, and any other mode the operator profile. Missing keys take
 * the defaults below.
 */
public final class FlowCollectorAdapter implements FlowCollector {
    /**
     * Receives the mapped value; emit forwards to it and returns its suspension marker unchanged.
     */
    public final FlowCollector $this_unsafeFlow;
    /**
     * Fixed for the adapter's life and read on every emit, so one adapter always produces the same
     * kind of object.
     */
    public final int mode;

    public FlowCollectorAdapter(FlowCollector $this_unsafeFlow, int mode) {
        this.$this_unsafeFlow = $this_unsafeFlow;
        this.mode = mode;
    }

    @Override
    @Nullable
    public final Object emit(@Nullable Object value, @NotNull Continuation $completion) {
        // Marker a suspending call returns when it has not finished; when downstream returns it,
        // this emit must return it too so the caller can resume later.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 3: {
                SyncFlowContinuation frame;
                // A frame of this branch's type whose label has the sign bit set is this same call
                // being resumed, so the bit is cleared and the frame reused; any other
                // continuation, including a frame of another branch's type, is wrapped in a new
                // frame.
                if ($completion instanceof SyncFlowContinuation && (((SyncFlowContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
                    frame = (SyncFlowContinuation) $completion;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new SyncFlowContinuation(this, $completion);
                }
                // Rethrows when the frame was resumed with a failed result, so a downstream error
                // reaches the caller instead of being lost.
                ResultKt.throwOnFailure(frame.result);
                // Label 0 means first entry, and it becomes 1 before emitting. Example: downstream
                // suspends, so the marker is returned; on resume the label is 1, the emit is
                // skipped and Unit is returned.
                if (frame.label == 0) {
                    frame.label = 1;
                    // The cast assumes upstream emits Preferences; any other value throws
                    // ClassCastException here.
                    if ($this_unsafeFlow.emit(syncConfig((Preferences) value), frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same state machine as mode 3, with the Modbus frame type and mapper.
            case 4: {
                ModbusFlowContinuation frame;
                if ($completion instanceof ModbusFlowContinuation && (((ModbusFlowContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
                    frame = (ModbusFlowContinuation) $completion;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new ModbusFlowContinuation(this, $completion);
                }
                ResultKt.throwOnFailure(frame.result);
                if (frame.label == 0) {
                    frame.label = 1;
                    if ($this_unsafeFlow.emit(modbusPreset((Preferences) value), frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 3 and 4 lands here, for example FlowMapper's kind 8.
            default: {
                ConfigFlowContinuation frame;
                if ($completion instanceof ConfigFlowContinuation && (((ConfigFlowContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
                    frame = (ConfigFlowContinuation) $completion;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new ConfigFlowContinuation(this, $completion);
                }
                ResultKt.throwOnFailure(frame.result);
                if (frame.label == 0) {
                    frame.label = 1;
                    if ($this_unsafeFlow.emit(operatorProfile((Preferences) value), frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The last sync time is stored as text; text that does not parse counts as 0 (never synced).
     */
    static SyncConfig syncConfig(Preferences prefs) {
        Boolean enabled = prefs.get(SettingsRepository.syncEnabledKey);
        String baseUrl = prefs.get(SettingsRepository.syncBaseUrlKey);
        String token = prefs.get(SettingsRepository.syncAuthTokenKey);
        // A missing key becomes empty text, which toLongOrNull also turns into null, so an absent
        // value and an unparseable one both end at 0L below.
        Long lastMs = kotlin.text.StringsKt.toLongOrNull(orEmpty(prefs.get(SettingsRepository.syncLastMsKey)));
        String lastMessage = prefs.get(SettingsRepository.syncLastMsgKey);
        // A stored false and a missing flag both give a disabled sync.
        return new SyncConfig(enabled != null && enabled, orEmpty(baseUrl), orEmpty(token), lastMs != null ? lastMs : 0L, orEmpty(lastMessage));
    }

    /**
     * Defaults match the fallbacks the Modbus form saves for fields that do not parse.
     */
    static ModbusPreset modbusPreset(Preferences prefs) {
        Integer port = prefs.get(SettingsRepository.modbusPortKey);
        Integer unit = prefs.get(SettingsRepository.modbusUnitKey);
        Integer start = prefs.get(SettingsRepository.modbusStartKey);
        Integer count = prefs.get(SettingsRepository.modbusCountKey);
        // Each missing number takes its own default: port 502, unit 1, start 0, count 10. A
        // missing host becomes empty text.
        return new ModbusPreset(orEmpty(prefs.get(SettingsRepository.modbusHostKey)), port != null ? port : 502, unit != null ? unit : 1, start != null ? start : 0, count != null ? count : 10);
    }

    /**
     * A stored role that names no OperatorRole constant falls back to TECHNICIAN.
     */
    static OperatorProfile operatorProfile(Preferences prefs) {
        OperatorRole role = OperatorRole.TECHNICIAN;
        String roleName = prefs.get(SettingsRepository.operatorRoleKey);
        // Matches name() exactly and case-sensitively, so "technician" also falls back; a null
        // name matches nothing because equals(null) is false.
        for (OperatorRole candidate : OperatorRole.values()) {
            if (candidate.name().equals(roleName)) {
                role = candidate;
            }
        }
        return new OperatorProfile(orEmpty(prefs.get(SettingsRepository.operatorNameKey)), role, orEmpty(prefs.get(SettingsRepository.operatorCrewKey)));
    }

    /**
     * Turns each absent string preference into empty text, so the built objects carry no nulls.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
