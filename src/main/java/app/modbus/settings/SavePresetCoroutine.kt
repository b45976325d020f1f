package app.modbus.settings

import androidx.datastore.preferences.core.edit
import app.data.ModbusPreset
import app.data.dataStore
import kotlinx.coroutines.flow.update

internal suspend fun RegisterViewModel.savePresetCoroutine() {
    val state = uiState.value
    // Fields that do not parse fall back to 502, 1, 0 and 10 instead of failing, and a blank host
    // is still saved.
    val preset = ModbusPreset(
        host = state.host.trim(),
        port = state.port.toIntOrNull() ?: 502,
        unitId = state.unitId.toIntOrNull() ?: 1,
        startAddress = state.startAddress.toIntOrNull() ?: 0,
        registerCount = state.registerCount.toIntOrNull() ?: 10,
    )
    repository.context.dataStore.edit { prefs ->
        prefs.putAll(*preset.toPairs())
    }
    uiState.update {
        it.copy(statusMessage = "Preset saved on device")
    }
}
