/*
 * Keeps a new work order's fields in remembered local state and offers the repository's assets in
 * a dropdown. Priority chips are drawn by ExportOptionRows over the Priority enum. On save, the
 * operator's display name is read from the settings flow. A coroutine tied to the composition then
 * calls createWorkOrder and, after it returns, onDone.
 */
package app.workorder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.data.AssetEntity
import app.data.OperatorProfile
import app.data.SettingsRepository
import app.export.ExportOptionRows
import app.field.repository.FieldOpsRepository
import kotlinx.coroutines.launch
import model.Priority
import mu.ceb.rodrigues.field.R

/**
 * New-work-order form: title, description, asset, priority chips and assignee. The creator is the
 * operator profile's name. The order is saved OPEN and PENDING_SYNC, then onDone runs.
 */
@Composable
fun NewWorkOrderForm(onDone: N2.a_2, repository: FieldOpsRepository, settings: SettingsRepository, composer: S.p_2, changed: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both flows start from defaults, an empty asset list and a blank OperatorProfile, until they
    // emit.
    val assets = repository.assetsFlow.collectAsState(emptyList())
    val operator = settings.operatorFlow.collectAsState(OperatorProfile())
    var title by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    // Null means no asset is chosen, and the order is then created with a null asset id.
    var asset by remember { mutableStateOf<AssetEntity?>(null) }
    var assetMenuOpen by remember { mutableStateOf(false) }
    // This is typed Any? so ExportOptionRows can write the tapped priority into it. It starts at
    // NORMAL and is cast back to Priority when saving.
    val priority = remember { mutableStateOf<Any?>(Priority.NORMAL) }
    var assignee by remember { mutableStateOf("") }
    val priorities = remember { Priority.values().toList() }
    Column {
        OutlinedTextField(title, { title = it }, label = { Text(context.getString(R.string.wo_title_label)) }, singleLine = true)
        OutlinedTextField(description, { description = it }, label = { Text(context.getString(R.string.wo_description_label)) })
        Text(context.getString(R.string.wo_asset_label))
        OutlinedButton(onClick = { assetMenuOpen = true }) {
            Text(asset?.name ?: context.getString(R.string.wo_choose_asset))
        }
        DropdownMenu(assetMenuOpen, { assetMenuOpen = false }) {
            for (item in assets.value) {
                DropdownMenuItem(text = { Text(item.name) }, onClick = {
                    asset = item
                    assetMenuOpen = false
                })
            }
        }
        Text(context.getString(R.string.wo_priority_label))
        // ExportOptionRows with kind 2 gets the priority list and the shared priority state, one
        // item per priority.
        LazyRow { itemsSlot(priorities.size, ExportOptionRows(priorities, priority, 2)) }
        OutlinedTextField(assignee, { assignee = it }, label = { Text(context.getString(R.string.wo_assignee_label)) }, singleLine = true)
        // The button is enabled only once the title has a non-whitespace character; the
        // description, asset and assignee may all be empty.
        Button(onClick = {
            val createdBy = (operator.value as OperatorProfile).displayName
            scope.launch {
                // Text is trimmed only here, so a typed "  Pump  " is stored as "Pump".
                repository.createWorkOrder(asset?.id, title.trim(), description.trim(), priority.value as Priority, assignee.trim(), createdBy)
                // onDone runs only after createWorkOrder returns; if the call throws, onDone is
                // not reached.
                onDone.d()
            }
        }, enabled = title.isNotBlank()) {
            Text(context.getString(R.string.wo_create))
        }
    }
}
