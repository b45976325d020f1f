/*
 * Holds every field of the form as remembered state, so the values survive recomposition. It
 * passes those state objects, the coroutine scope and the repository to OperatingDayScreen, which
 * reads and writes them directly. The asset list and the operator profile come from flows
 * collected as state, and a LaunchedEffect keyed on the profile runs OperatorNameSync.
 */
package app.dashboard

import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.data.AssetEntity
import app.data.OperatorProfile
import app.data.SettingsRepository
import app.field.repository.FieldOpsRepository
import app.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.EnergySource
import model.OperatorRole

/**
 * The log-generation form: its states, the coroutine scope of the save, "recorded by" prefilled
 * from the operator profile, and the scaffold around OperatingDayScreen. onDone runs after a save
 * and from the back button.
 */
@Composable
fun LogGenerationForm(onDone: N2.a_2, repository: FieldOpsRepository, settings: SettingsRepository, composer: S.p_2, changed: Int) {
    val scope = rememberCoroutineScope()
    // The date starts at today and the source at the first EnergySource constant, so an untouched
    // form saves for today with that source.
    val dateState = remember { mutableStateOf<Any?>(TimeUtils.today()) }
    val expandedState = remember { mutableStateOf<Any?>(false) }
    val assetsState = repository.assetsFlow.collectAsState(emptyList<AssetEntity>())
    // Starts as null, meaning no asset is chosen until the user picks one from the collected list.
    val selectedAssetState = remember { mutableStateOf<Any?>(null) }
    val optionState = remember { mutableStateOf<Any?>(EnergySource.entries.first()) }
    val optionExpandedState = remember { mutableStateOf<Any?>(false) }
    // The numeric fields hold raw text and start empty. They are turned into Double values before
    // SaveEnergyJob receives them.
    val energyState = remember { mutableStateOf<Any?>("") }
    val startState = remember { mutableStateOf<Any?>("") }
    val uptimeState = remember { mutableStateOf<Any?>("") }
    val tagState = remember { mutableStateOf<Any?>("") }
    val noteState = remember { mutableStateOf<Any?>("") }
    val errorState = remember { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    val operatorState = (settings.operatorFlow as Flow<Any?>).collectAsState(OperatorProfile("", OperatorRole.TECHNICIAN, ""))
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(operatorState.value, OperatorNameSync(tagState, operatorState, null) as suspend CoroutineScope.() -> Unit)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Log generation") },
                navigationIcon = { IconButton(onClick = { onDone.d() }) { Text("Back") } },
            )
        },
    ) { padding ->
        OperatingDayScreen(
            scope, repository, onDone, dateState, expandedState, assetsState, selectedAssetState, optionState,
            optionExpandedState, energyState, startState, uptimeState, tagState, noteState, errorState,
        ).u(padding, currentComposer, 0)
    }
}
