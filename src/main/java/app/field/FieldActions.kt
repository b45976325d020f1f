package app.field

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.OperatorRole
import mu.ceb.rodrigues.field.sync.SyncWorker

/** Saves the operator profile; [onSaved] runs on the main thread once it is stored. */
fun FieldViewModel.saveProfile(name: String, role: OperatorRole, crew: String, onSaved: () -> Unit): Job =
    viewModelScope.launch {
        repository.saveOperatorProfile(name, role, crew)
        onSaved()
    }

/** Saves the sync switch, base URL and token; [onSaved] runs once they are stored. */
fun FieldViewModel.saveSync(enabled: Boolean, baseUrl: String, token: String, onSaved: () -> Unit): Job =
    viewModelScope.launch {
        repository.saveSyncConfig(enabled, baseUrl, token)
        onSaved()
    }

/** Runs one sync now and hands its outcome message to [onResult]. */
fun FieldViewModel.syncNow(onResult: (String) -> Unit): Job =
    viewModelScope.launch {
        onResult(workScheduler.sync().message)
    }

/** Schedules the periodic background sync. */
fun FieldViewModel.scheduleSync() {
    SyncWorker.schedule(context)
}

/** Adds the demo logs and work orders, created by the operator of the stored profile. */
fun FieldViewModel.loadDemoData(onLoaded: () -> Unit): Job =
    viewModelScope.launch {
        syncClient.seedDemoData(repository.operatorFlow.first().displayName)
        onLoaded()
    }
