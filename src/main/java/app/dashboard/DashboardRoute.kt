/*
 * Composes the dashboard route. It fetches the view model from Koin once, collects its uiState as
 * Compose state, and passes that state with the view model to ActionContent kind 1 inside a
 * Scaffold. The Scaffold's floating button leads to log generation.
 */
package app.dashboard

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.screens.NavigateLambda
import kotlinx.coroutines.flow.StateFlow
import org.koin.java.KoinJavaComponent

/** Route `dashboard`: the chosen period's generation, work-order and sync figures, with recent logs. */
@Composable
fun DashboardRoute(nav: H1.G_2) {
    val viewModel = remember { KoinJavaComponent.get<DashboardViewModel>(DashboardViewModel::class.java) }
    @Suppress("UNCHECKED_CAST")
    val state = (viewModel.uiState as StateFlow<Any?>).collectAsState()
    // The lambda is keyed on nav, so a new navigation controller gets a new navigate lambda
    // instead of the remembered one.
    val logGeneration = remember(nav) { NavigateLambda(nav, 0) }
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { logGeneration.d() }) { Text("Log generation") }
        },
    ) { padding ->
        ActionContent(state, viewModel, 1).u(padding, currentComposer, 0)
    }
}
