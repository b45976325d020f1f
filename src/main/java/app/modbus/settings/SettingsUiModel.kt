package app.modbus.settings

/** Form and result of the Modbus screen; the fields hold the text as typed, empty until the preset is read. */
data class SettingsUiModel(
    @JvmField val host: String = "",
    @JvmField val port: String = "",
    @JvmField val unitId: String = "",
    @JvmField val startAddress: String = "",
    @JvmField val registerCount: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val statusMessage: String? = null,
    @JvmField val registers: List<RegisterRow> = emptyList(),
)
