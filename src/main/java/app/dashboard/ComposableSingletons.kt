/*
 * Keeps the texts of the log-generation form as composable lambdas that are built once, when the
 * object is first used, so every use reads the same instance from a field. Each field draws a
 * single Text with a fixed English string.
 */
package app.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance

/** Field labels and button texts of the log-generation form (OperatingDayScreen, AssetDropdown). */
object ComposableSingletons {
    @JvmField val assetLabel: a0.a_2 = composableLambdaInstance(-1210, false, { Text("Asset") })
    @JvmField val previousDayContent: a0.a_2 = composableLambdaInstance(-1211, false, { Text("Previous day") })
    @JvmField val nextDayContent: a0.a_2 = composableLambdaInstance(-1212, false, { Text("Next day") })
    @JvmField val todayContent: a0.a_2 = composableLambdaInstance(-1213, false, { Text("Today") })
    @JvmField val energyLabel: a0.a_2 = composableLambdaInstance(-1214, false, { Text("Energy (kWh)") })
    /**
     * The field name says start, but the text is the peak-power label, which matches the start
     * value that SaveEnergyJob stores as peak power in kW.
     */
    @JvmField val startLabel: a0.a_2 = composableLambdaInstance(-1215, false, { Text("Peak power (kW)") })
    @JvmField val uptimeLabel: a0.a_2 = composableLambdaInstance(-1216, false, { Text("Uptime (hours)") })
    @JvmField val tagLabel: a0.a_2 = composableLambdaInstance(-1217, false, { Text("Recorded by") })
    @JvmField val noteLabel: a0.a_2 = composableLambdaInstance(-1218, false, { Text("Notes") })
    @JvmField val saveContent: a0.a_2 = composableLambdaInstance(-1219, false, { Text("Save") })
}
