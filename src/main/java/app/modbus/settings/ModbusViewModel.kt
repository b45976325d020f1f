/*
 * Keeps the whole Modbus screen state in one MutableStateFlow, which the form edits one field at a
 * time by copying the current model. Reads and preset saves run as coroutines in viewModelScope,
 * so they end when the view model is cleared.
 */
package app.modbus.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

typealias RegisterViewModel = ModbusViewModel

/** State holder of the Modbus screen: the form fields, the last read and the saved preset. */
class ModbusViewModel(val repository: SettingsRepository) : ViewModel() {
    /**
     * The route collects this flow, so every update redraws the screen.
     */
    val uiState = MutableStateFlow(SettingsUiModel())

    init {
        viewModelScope.launch { collectPresetCoroutine() }
    }

    /**
     * update swaps in the copy atomically, so an edit cannot overwrite a concurrent coroutine
     * change. The text is stored raw, without parsing.
     */
    fun updateHost(value: String) = uiState.update { it.copy(host = value) }

    fun updatePort(value: String) = uiState.update { it.copy(port = value) }

    fun updateUnit(value: String) = uiState.update { it.copy(unitId = value) }

    fun updateStart(value: String) = uiState.update { it.copy(startAddress = value) }

    fun updateCount(value: String) = uiState.update { it.copy(registerCount = value) }

    fun readRegisters() {
        // Each call launches its own coroutine and returns at once, so repeated calls can overlap.
        viewModelScope.launch { connectAndReadCoroutine() }
    }

    fun savePreset() {
        viewModelScope.launch { savePresetCoroutine() }
    }
}
