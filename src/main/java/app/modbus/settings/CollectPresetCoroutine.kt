package app.modbus.settings

import kotlinx.coroutines.flow.update

internal suspend fun RegisterViewModel.collectPresetCoroutine() {
    // Each emitted preset overwrites the form fields as strings; this suspends while modbusFlow
    // keeps emitting.
    repository.modbusFlow.collect { preset ->
        uiState.update {
            it.copy(
                host = preset.host,
                port = preset.port.toString(),
                unitId = preset.unitId.toString(),
                startAddress = preset.startRegister.toString(),
                registerCount = preset.registerCount.toString(),
            )
        }
    }
}
