/*
 * Holds each settings label as a composable lambda created once, when the object is initialised.
 * Each lambda reads its string resource from the current LocalContext every time it is drawn, so
 * the text follows whichever context is in place there.
 */
package app.field

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import mu.ceb.rodrigues.field.R

/** Field labels and button texts of the settings screen (SettingsScreenContent). */
object SettingsStrings {
    /**
     * The keys count down by one from -1126392430; give any new label its own distinct key.
     */
    @JvmField val nameLabel: a0.a_2 = label(-1126392430, R.string.settings_operator_name)
    @JvmField val crewLabel: a0.a_2 = label(-1126392431, R.string.settings_operator_crew)
    @JvmField val saveProfileLabel: a0.a_2 = label(-1126392432, R.string.settings_save_profile)
    @JvmField val baseUrlLabel: a0.a_2 = label(-1126392433, R.string.settings_sync_base_url)
    @JvmField val tokenLabel: a0.a_2 = label(-1126392434, R.string.settings_sync_token)
    @JvmField val saveSyncLabel: a0.a_2 = label(-1126392435, R.string.settings_save_sync)
    @JvmField val leftActionLabel: a0.a_2 = label(-1126392436, R.string.settings_action_sync_now)
    @JvmField val rightActionLabel: a0.a_2 = label(-1126392437, R.string.settings_background_sync)
    @JvmField val modbusButtonLabel: a0.a_2 = label(-1126392438, R.string.settings_open_modbus)
    @JvmField val sectionButtonLabel: a0.a_2 = label(-1126392439, R.string.settings_load_demo_data)

    /**
     * The lambda takes no parameters, so its output depends only on textRes and the current
     * context.
     */
    private fun label(key: Int, textRes: Int): a0.a_2 =
        composableLambdaInstance(key, false, { Text(LocalContext.current.getString(textRes)) })
}
