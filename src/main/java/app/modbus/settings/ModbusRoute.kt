/*
 * Builds the Modbus screen by fetching the view model from Koin, observing its uiState as Compose
 * state and passing both to ModbusFormContent, which fills the scaffold body using the padding the
 * scaffold supplies. The back button's click goes through NavigateLambda with the nav argument.
 */
package app.modbus.settings

import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.NavigateLambda
import mu.ceb.rodrigues.field.R
import org.koin.java.KoinJavaComponent

/** Route `modbus`: the register-read form and table inside a scaffold with a back button. */
@Composable
fun ModbusRoute(nav: H1.G_2) {
    // remember keeps the same instance across recompositions, so the Koin lookup runs only on
    // first composition.
    val viewModel = remember { KoinJavaComponent.get<ModbusViewModel>(ModbusViewModel::class.java) }
    // Each new uiState value recomposes whatever reads this state.
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(context.getString(R.string.modbus_title)) },
                navigationIcon = {
                    IconButton(onClick = { NavigateLambda(nav, 8).d() }) { Text(context.getString(R.string.net_back)) }
                },
            )
        },
    ) { padding ->
        ModbusFormContent(state, viewModel).invoke(padding, currentComposer, 0)
    }
}
