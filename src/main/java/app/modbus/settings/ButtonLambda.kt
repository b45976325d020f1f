package app.modbus.settings

import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import app.ui.runtime.StateValue
import mu.ceb.rodrigues.field.R

/** Content of the read button: a busy text while a read runs. */
class ButtonLambda(val state: StateValue<*>, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val loading = (state.value as SettingsUiModel).isLoading
        Text(LocalContext.current.getString(if (loading) R.string.net_modbus_reading else R.string.net_modbus_read))
    }
}
