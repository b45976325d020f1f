package app.modbus.settings

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the view model's actions: kind 0 readRegisters, kind 1 savePreset. */
class ReadFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        val viewModel = boundReceiver as ModbusViewModel
        if (kind == 0) viewModel.readRegisters() else viewModel.savePreset()
    }
}
