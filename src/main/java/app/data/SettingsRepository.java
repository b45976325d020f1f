/*
 * Reads and writes the app's settings in the DataStore shared through DataStoreHolder. The
 * constructor turns that store's data stream into three mapped flows: operator profile, sync
 * config and Modbus preset. Each save method builds a writer that holds its arguments, wraps it in
 * an x1.f_2 and passes that to the store's b method with the caller's continuation. The save
 * returns Unit when done, or the suspension marker if the write suspends. The static keys are
 * shared with the writer classes, which put values under them.
 */
package app.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import mappers.FlowMapper;

import model.OperatorRole;

public final class SettingsRepository implements SettingsStore {
    public static final Preferences.Key<String> operatorNameKey = new Preferences.Key<>("operator_name");
    public static final Preferences.Key<String> operatorRoleKey = new Preferences.Key<>("operator_role");
    public static final Preferences.Key<String> operatorCrewKey = new Preferences.Key<>("operator_crew");
    public static final Preferences.Key<Boolean> syncEnabledKey = new Preferences.Key<>("sync_enabled");
    public static final Preferences.Key<String> syncBaseUrlKey = new Preferences.Key<>("sync_base_url");
    public static final Preferences.Key<String> syncAuthTokenKey = new Preferences.Key<>("sync_auth_token");
    /**
     * The last sync time is kept as a decimal string under a String key, not as a number.
     */
    public static final Preferences.Key<String> syncLastMsKey = new Preferences.Key<>("sync_last_ms");
    public static final Preferences.Key<String> syncLastMsgKey = new Preferences.Key<>("sync_last_msg");
    public static final Preferences.Key<String> modbusHostKey = new Preferences.Key<>("modbus_host");
    public static final Preferences.Key<Integer> modbusPortKey = new Preferences.Key<>("modbus_port");
    public static final Preferences.Key<Integer> modbusUnitKey = new Preferences.Key<>("modbus_unit");
    public static final Preferences.Key<Integer> modbusStartKey = new Preferences.Key<>("modbus_start");
    public static final Preferences.Key<Integer> modbusCountKey = new Preferences.Key<>("modbus_count");
    /**
     * Kept so that every save can fetch the store again; after the first call, obtainDataStore
     * returns the same cached object.
     */
    public final Context context;
    public final Flow<OperatorProfile> operatorFlow;
    public final Flow<SyncConfig> syncStatusFlow;
    public final Flow<ModbusPreset> modbusFlow;

    public SettingsRepository(Context context) {
        this.context = context;
        // Each of the three flows reads getData from the store held in field a of the object that
        // obtainDataStore returns, so all three come from one store.
        Flow operatorData = ((DataStore) ((w0.s_2) DataStoreHolder.obtainDataStore(context)).a).getData();
        // Wrapped in FlowMapper with mode 8 and this repository; the field's type shows that it
        // yields OperatorProfile values.
        this.operatorFlow = new FlowMapper(operatorData, 8, this);
        Flow syncData = ((DataStore) ((w0.s_2) DataStoreHolder.obtainDataStore(context)).a).getData();
        this.syncStatusFlow = new FlowWrapper(syncData, 0);
        Flow modbusData = ((DataStore) ((w0.s_2) DataStoreHolder.obtainDataStore(context)).a).getData();
        this.modbusFlow = new FlowWrapper(modbusData, 1);
    }

    public static Object updateLastSync$suspendImpl(SettingsRepository $this, String message, Continuation continuation) {
        // The time is taken before the edit starts, so it records when the save was requested, not
        // when the store applied it.
        long now = System.currentTimeMillis();
        DataStore $this$edit$iv = DataStoreHolder.obtainDataStore($this.context);
        SyncStatusWriter writer = new SyncStatusWriter(now, message, null);
        x1.f_2 transform = new x1.f_2(writer, null);
        Object result = ((w0.s_2) $this$edit$iv).b(transform, continuation);
        // COROUTINE_SUSPENDED is handed back unchanged so that the caller suspends; any finished
        // result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Stores the message together with the current time, through updateLastSync$suspendImpl and
     * SyncStatusWriter.
     */
    @Override
    public Object saveSyncMessage(String message, Continuation continuation) {
        return updateLastSync$suspendImpl(this, message, continuation);
    }

    /**
     * Stores the operator profile through OperatorProfileWriter; name and crew are trimmed there.
     */
    @Override
    public Object saveOperatorProfile(String name, OperatorRole role, String crew, Continuation continuation) {
        OperatorProfileWriter writer = new OperatorProfileWriter(name, role, crew, null);
        Object result = ((w0.s_2) DataStoreHolder.obtainDataStore(this.context)).b(new x1.f_2(writer, null), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Stores the sync switch, base URL and token through SyncConfigWriter, which drops trailing
     * slashes from the URL.
     */
    @Override
    public Object saveSyncConfig(boolean enabled, String baseUrl, String token, Continuation continuation) {
        SyncConfigWriter writer = new SyncConfigWriter(enabled, baseUrl, token, null);
        Object result = ((w0.s_2) DataStoreHolder.obtainDataStore(this.context)).b(new x1.f_2(writer, null), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    @Override
    public Object saveModbusPreset(ModbusPreset preset, Continuation continuation) {
        ModbusPresetWriter writer = new ModbusPresetWriter(preset, null);
        Object result = ((w0.s_2) DataStoreHolder.obtainDataStore(this.context)).b(new x1.f_2(writer, null), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
