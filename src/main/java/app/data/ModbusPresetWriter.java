/*
 * Applies a ModbusPreset to a preferences edit. The settings save hands a MutablePreferences to
 * invoke, which binds it through create and then runs the body at once.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Edit block that stores the Modbus connection settings from the ModbusPreset captured at
 * creation.
 */
public final class ModbusPresetWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ModbusPreset $config;

    public ModbusPresetWriter(ModbusPreset config, Continuation continuation) {
        super(2, continuation);
        $config = config;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Each edit gets a fresh instance that carries the captured preset and holds the
        // preferences in L$0 for invokeSuspend to read.
        ModbusPresetWriter writer = new ModbusPresetWriter($config, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if this lambda is resumed with a failure result instead of Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        ModbusPreset config = $config;
        // Only the host is trimmed. Port, unit id, start register and register count are stored as
        // given with no range check, so a port of 0 or 70000 is saved unchanged.
        $this$edit.set(SettingsRepository.modbusHostKey, StringsKt.trim(config.host).toString());
        $this$edit.set(SettingsRepository.modbusPortKey, new Integer(config.port));
        $this$edit.set(SettingsRepository.modbusUnitKey, new Integer(config.unitId));
        $this$edit.set(SettingsRepository.modbusStartKey, new Integer(config.startRegister));
        $this$edit.set(SettingsRepository.modbusCountKey, new Integer(config.registerCount));
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(Object mutablePreferences, Object continuation) {
        MutablePreferences preferences = (MutablePreferences) mutablePreferences;
        ModbusPresetWriter writer = (ModbusPresetWriter) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its Unit result is returned directly.
        writer.invokeSuspend(unit);
        return unit;
    }
}
