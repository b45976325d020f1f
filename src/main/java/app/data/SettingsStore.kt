package app.data

import model.OperatorRole

/**
 * The suspending writes of SettingsRepository, so Kotlin callers can call them as suspend members.
 */
interface SettingsStore {
    /** Records [message] as the outcome of the last sync, stamped with the current time. */
    suspend fun saveSyncMessage(message: String)

    suspend fun saveOperatorProfile(name: String, role: OperatorRole, crew: String)

    suspend fun saveSyncConfig(enabled: Boolean, baseUrl: String, token: String)

    suspend fun saveModbusPreset(preset: ModbusPreset)
}
