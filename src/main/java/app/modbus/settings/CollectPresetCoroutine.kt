package app.modbus.settings

import kotlinx.coroutines.flow.update

internal suspend fun RegisterViewModel.collectPresetCoroutine() {
    // Each emitted preset overwrites the form fields as strings; this suspends while presetFlow
    // keeps emitting.
    repository.presetFlow.collect { preset ->
        uiState.update {
            it.copy(
                host = preset.host,
                port = preset.port.toString(),
                unitId = preset.unitId.toString(),
                startAddress = preset.startAddress.toString(),
                registerCount = preset.registerCount.toString(),
            )
        }
    }
}
