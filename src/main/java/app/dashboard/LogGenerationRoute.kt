/*
 * Fetches the field-ops repository and the settings repository from Koin once, builds the
 * return-navigation lambda keyed on nav, and draws the form through ContentBlock with those three.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.data.SettingsRepository
import app.field.repository.FieldOpsRepository
import app.ui.screens.NavigateLambda
import org.koin.java.KoinJavaComponent

/** Route `log_generation`: the operating-day form; saving (or going back) returns to the previous screen. */
@Composable
fun LogGenerationRoute(nav: H1.G_2) {
    val repository = remember { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }
    val settings = remember { KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java) }
    val onDone = remember(nav) { NavigateLambda(nav, 2) }
    ContentBlock(onDone, repository, settings, 0, 0).v(currentComposer, 0)
}
