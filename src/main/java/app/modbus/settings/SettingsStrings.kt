/*
 * Holds one composable lambda for each Modbus form label and for the save-preset button. Each
 * lambda is built once, when the object first loads, and renders its string resource through the
 * current LocalContext every time it composes.
 */
package app.modbus.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import mu.ceb.rodrigues.field.R

/** Field labels and the save-preset button text of the Modbus screen. */
object SettingsStrings {
    @JvmField val hostLabel: a0.a_2 = label(-201, R.string.net_modbus_host)
    @JvmField val portLabel: a0.a_2 = label(-202, R.string.net_modbus_port)
    @JvmField val unitLabel: a0.a_2 = label(-203, R.string.net_modbus_unit)
    @JvmField val startLabel: a0.a_2 = label(-204, R.string.net_modbus_start)
    @JvmField val countLabel: a0.a_2 = label(-205, R.string.net_modbus_count)
    @JvmField val savePresetLabel: a0.a_2 = label(-206, R.string.net_modbus_save_preset)

    /**
     * Each field passes its own negative key, which identifies its lambda to Compose, and false
     * turns off the lambda's own recomposition tracking.
     */
    private fun label(key: Int, text: Int): a0.a_2 =
        composableLambdaInstance(key, false, { Text(LocalContext.current.getString(text)) })
}
