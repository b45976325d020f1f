/*
 * Checks the form fields, reads a block of holding registers on the IO dispatcher, and turns each
 * returned word into a row with unsigned, signed and float views. Progress, results and errors all
 * go through uiState, and the inputs are stored as a preset only after a successful read.
 */
package app.modbus.settings

import app.data.ModbusPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun RegisterViewModel.connectAndReadCoroutine() {
    val state = uiState.value
    val host = state.host.trim()
    val port = state.port.toIntOrNull()
    val unitId = state.unitId.toIntOrNull()
    val startAddress = state.startAddress.toIntOrNull()
    val count = state.registerCount.toIntOrNull()

    // A field that is blank or not an integer stops here with one shared message, before any
    // connection is tried.
    if (host.isBlank() || port == null || unitId == null || startAddress == null || count == null) {
        uiState.update {
            it.copy(error = "Check host / port / unit / registers")
        }
        return
    }
    // Only counts from 1 to 125 are accepted, so 0 or 126 is rejected here.
    if (count !in 1..125) {
        uiState.update {
            it.copy(error = "Register count must be 1–125")
        }
        return
    }

    uiState.update {
        it.copy(isLoading = true, error = null, statusMessage = "Connecting…")
    }

    // The blocking request runs off the caller's thread and returns a Result, which is unwrapped
    // below.
    val result = withContext(Dispatchers.IO) {
        ReadRequest(host, port, unitId, startAddress, count).execute()
    }

    // For example, with startAddress 100 the first label is HR 100, and a value of 0xFFFF gives a
    // signed value of -1. The last register has no next word, so its float32 is null.
    result.fold(
        onSuccess = { response ->
            val registers = response.registers
            val labels = (0 until count).map { "HR ${it + startAddress}" }
            val rows = registers.mapIndexed { index, value ->
                RegisterRow(
                    address = startAddress + index,
                    label = labels[index],
                    valueUnsigned = value,
                    valueSigned = if ((value and 0x8000) != 0) value - 65536 else value,
                    // Big-endian float built from this register and the next one
                    float32 = if (index + 1 < registers.size) Float.fromBits(
                        ((value and 0xffff) shl 16) or (registers[index + 1] and 0xffff),
                    ) else null,
                )
            }
            uiState.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    statusMessage = "Read ${rows.size} register(s) from $host:$port",
                    registers = rows,
                )
            }

            val preset = ModbusPreset(host, port, unitId, startAddress, count)

            repository.saveModbusPreset(preset)
        },
        onFailure = { error ->
            uiState.update {
                it.copy(
                    isLoading = false,
                    error = error.message ?: "Modbus read failed",
                    statusMessage = null,
                    registers = emptyList(),
                )
            }
        },
    )
}
