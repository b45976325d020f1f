/*
 * Stores the current form as a preset without connecting, and replaces any number that fails to
 * parse with a default.
 */
package app.modbus.settings

import app.data.ModbusPreset
import kotlinx.coroutines.flow.update

internal suspend fun RegisterViewModel.savePresetCoroutine() {
    val state = uiState.value
    // For example, an empty port field is saved as 502 and an empty count as 10.
    val preset = ModbusPreset(
        state.host.trim(),
        state.port.toIntOrNull() ?: 502,
        state.unitId.toIntOrNull() ?: 1,
        state.startAddress.toIntOrNull() ?: 0,
        state.registerCount.toIntOrNull() ?: 10,
    )
    repository.saveModbusPreset(preset)
    uiState.update {
        it.copy(statusMessage = "Preset saved on device")
    }
}
