package app.modbus.settings

/** One holding register as shown in the table; float32 pairs it with the next register. */
data class RegisterRow(
    val address: Int,
    val label: String,
    val valueUnsigned: Int,
    val valueSigned: Int,
    val float32: Float?,
)
