/*
 * Shows a scrolling list of station cards from the repository's assets-with-logs flow. Each card
 * shows the name, the site code with the kind label, and one line per generation log, or a
 * placeholder when there are none. The list redraws whenever the flow emits.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.dashboard.Formatters
import app.field.repository.FieldOpsRepository
import app.util.TimeUtils
import org.koin.java.KoinJavaComponent

/** The assets route: every station of the catalogue (name, site code, kind) with its generation logs. */
@Composable
fun AssetsScreen(modifier: Any?, composer: S.p_2, changed: Int) {
    // The repository is fetched from Koin once and kept across recompositions.
    val repository = remember { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }
    // Until the flow first emits, the list is empty and no cards are drawn.
    val stations = repository.assetsWithLogsFlow.collectAsState(emptyList()).value
    Scaffold(topBar = { TopAppBar(title = { Text("Stations") }) }) { _ ->
        LazyColumn {
            items(stations) { station ->
                Card {
                    Column {
                        Text(station.asset.name)
                        Text("${station.asset.siteCode} · ${station.asset.kind.label}")
                        if (station.logs.isEmpty()) Text("No generation logged yet")
                        // Logs appear in the order the flow gives them. Each line joins the
                        // yyyy-MM-dd date in Mauritius time, the source label and the amount from
                        // Formatters with a kWh suffix.
                        station.logs.forEach { log ->
                            Text(
                                "${TimeUtils.formatDate(log.periodStartEpochMs)} · ${log.source.label} · " +
                                    Formatters.formatAmount(log.energyKwh) + " kWh",
                            )
                        }
                    }
                }
            }
        }
    }
}
