/*
 * Gets a FieldViewModel from Koin, collects the stored operator profile and sync settings, and
 * builds nothing until both have been read. It then seeds seven remembered form states from those
 * stored values. It passes them, together with the view model, the context and the sync config
 * state, to SettingsScreenContent, which draws the body inside the Scaffold padding. The back
 * button and the callback given to the content are both NavigateLambda objects built on nav,
 * differing only in their second argument.
 */
package app.field

import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.NavigateLambda
import mu.ceb.rodrigues.field.R
import org.koin.java.KoinJavaComponent

/**
 * The settings route: SettingsScreenContent with its form states, which start from the stored profile
 * and sync settings. Its Modbus button opens the modbus route.
 */
@Composable
fun SettingsRoute(nav: H1.G_2) {
    val context = LocalContext.current
    // remember keeps one view model instance across recompositions, so the Koin lookup runs only
    // on the first pass.
    val viewModel = remember { KoinJavaComponent.get<FieldViewModel>(FieldViewModel::class.java) }
    // collectAsState(null) gives null until the flow first emits, which the early return below
    // depends on.
    val storedProfile = viewModel.repository.operatorFlow.collectAsState(null).value
    val storedSync = viewModel.repository.syncStatusFlow.collectAsState(null).value
    // This one is collected with no initial value, and the State itself, not its value, is handed
    // to the content.
    val syncStatus = viewModel.syncConfigFlow.collectAsState()
    // The form opens once the stored values are read, and starts from them.
    if (storedProfile == null || storedSync == null) return
    // remember has no keys, so each state takes the stored value only on its first pass; later
    // emissions do not overwrite what the user has typed.
    val nameState = remember { mutableStateOf<Any?>(storedProfile.displayName) }
    val crewState = remember { mutableStateOf<Any?>(storedProfile.crew) }
    // The role menu always starts closed.
    val roleMenuState = remember { mutableStateOf<Any?>(false) }
    val roleState = remember { mutableStateOf<Any?>(storedProfile.role) }
    val syncEnabledState = remember { mutableStateOf<Any?>(storedSync.enabled) }
    val baseUrlState = remember { mutableStateOf<Any?>(storedSync.baseUrl) }
    val tokenState = remember { mutableStateOf<Any?>(storedSync.authToken) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(context.getString(R.string.nav_settings)) },
                navigationIcon = {
                    IconButton(onClick = { NavigateLambda(nav, 6).d() }) { Text(context.getString(R.string.settings_back)) }
                },
            )
        },
    ) { padding ->
        SettingsScreenContent(
            context, viewModel, NavigateLambda(nav, 7),
            nameState, crewState, roleMenuState,
            roleState, syncEnabledState, baseUrlState,
            tokenState, syncStatus,
        ).u(padding, currentComposer, 0)
    }
}
