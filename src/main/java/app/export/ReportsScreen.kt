/*
 * Gets the repositories from Koin and reads the chosen period from remembered state. Changing the
 * period re-keys the logs flow, so the new period's logs are collected. Logs and assets are copied
 * into an ArrayList and a LinkedHashMap keyed by asset id, and these are rebuilt only when their
 * lists change. The energy total is summed on each recomposition before everything goes to
 * ExportScreenContent.
 */
package app.export

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.data.OperatorProfile
import app.data.SettingsRepository
import app.field.repository.FieldOpsRepository
import mu.ceb.rodrigues.field.R
import org.koin.java.KoinJavaComponent
import period.OperatingPeriod
import sync.RecordSource

/**
 * The Reports route: owns the chosen period, the logs of that period, the assets by id, the
 * operator profile and the work orders, and shows them through [ExportScreenContent].
 */
@Composable
fun ReportsScreen() {
    val context = LocalContext.current
    val repository = remember { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }
    val settings = remember { KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java) }
    val scope = rememberCoroutineScope()
    val recordSource = remember { RecordSource(context) }
    val periodState = remember { mutableStateOf(OperatingPeriod.TODAY) }
    val period = periodState.value
    // remember(period) keeps the same flow while the period is unchanged, so collectAsState does
    // not restart its collection. The list stays empty until the first emission.
    val logs = remember(period) { repository.logsFor(period) }.collectAsState(emptyList()).value
    val assets = repository.assetsFlow.collectAsState(emptyList()).value
    val workOrdersState = repository.workOrdersFlow.collectAsState(emptyList())
    val profileState = settings.operatorFlow.collectAsState(OperatorProfile())
    val periodLogs = remember(logs) { ArrayList<Any?>(logs) }
    // associateBy keeps the last asset for a repeated id, so two assets with id A leave a single
    // entry.
    val assetsById = remember(assets) { LinkedHashMap<Any?, Any?>(assets.associateBy { it.id }) }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.rep_title)) }) }) { padding ->
        ExportScreenContent(
            scope,
            recordSource,
            periodLogs,
            assetsById,
            context,
            profileState,
            repository,
            periodState,
            logs.sumOf { it.energyKwh },
            workOrdersState,
        ).invoke(padding, currentComposer, 0)
    }
}
