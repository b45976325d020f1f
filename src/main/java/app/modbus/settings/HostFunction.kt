/*
 * Holds a bound reference to a ModbusViewModel and, when invoked with text, forwards that text to
 * the setter that kind selects.
 */
package app.modbus.settings

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to one of the view model's field setters (kind 0 host … 4 count). */
class HostFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(value: String) {
        // The receiver is cast on every call, so it must be a ModbusViewModel.
        val viewModel = boundReceiver as ModbusViewModel
        when (kind) {
            0 -> viewModel.updateHost(value)
            1 -> viewModel.updatePort(value)
            2 -> viewModel.updateUnit(value)
            // Any kind other than 0 to 3 goes to updateCount.
            3 -> viewModel.updateStart(value)
            else -> viewModel.updateCount(value)
        }
    }
}
