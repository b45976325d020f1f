/*
 * Pushes unsynced generation logs and work orders to a remote endpoint and marks the accepted ones
 * as synced. sync takes a snapshot of the settings and calls syncWithSettings. That method checks
 * the config, loads pending rows from both DAOs, posts them as one envelope through the SyncApi,
 * then rewrites the accepted rows. Every returned result passes through failWith or succeedWith,
 * which save its message to settings.
 */
package sync

import app.data.GenerationLogDao
import app.data.GenerationLogEntity
import app.data.SettingsRepository
import app.data.SyncConfig
import app.data.WorkOrderDao
import app.data.WorkOrderEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import model.SyncState
import mu.ceb.rodrigues.field.sync.GenerationLogDto
import mu.ceb.rodrigues.field.sync.SyncEnvelope
import mu.ceb.rodrigues.field.sync.WorkOrderDto

class SyncManager(
    private val database: GenerationLogDao,
    private val workOrderDao: WorkOrderDao,
    private val settingsRepository: SettingsRepository,
) {
    suspend fun sync(): SyncResult {
        val config = settingsRepository.syncStatusFlow.first()
        return syncWithSettings(config)
    }

    suspend fun syncWithSettings(config: SyncConfig): SyncResult {
        // The enabled flag is checked first, so a disabled config reports disabled even when the
        // URL is also blank.
        if (!config.enabled) return failWith("Sync is disabled in Settings")
        if (config.baseUrl.isBlank()) return failWith("Set sync base URL in Settings")

        // Rows in both PENDING_SYNC and LOCAL_ONLY are sent, and these reads sit outside the try,
        // so their errors propagate.
        val pendingLogs = database.getBySyncState(
            listOf(SyncState.PENDING_SYNC, SyncState.LOCAL_ONLY),
        )
        val pendingWorkOrders = workOrderDao.getBySyncState(
            listOf(SyncState.PENDING_SYNC, SyncState.LOCAL_ONLY),
        )
        // With nothing pending, no request is made and the result is a success with zero counts.
        if (pendingLogs.isEmpty() && pendingWorkOrders.isEmpty()) {
            return succeedWith("Nothing to sync — all records up to date", 0, 0)
        }

        val deviceNow = System.currentTimeMillis()
        // One envelope carries both lists, and for each work order only the count of entries
        // parsed from photoUrisJson is sent.
        val envelope = SyncEnvelope(
            device_time_utc_ms = deviceNow,
            generation_logs = pendingLogs.map { log ->
                GenerationLogDto(
                    id = log.id,
                    asset_id = log.assetId,
                    source = log.source.value,
                    period_start_epoch_ms = log.periodStartEpochMs,
                    period_end_epoch_ms = log.periodEndEpochMs,
                    energy_kwh = log.energyKwh,
                    peak_kw = log.peakKw,
                    uptime_hours = log.uptimeHours,
                    notes = log.notes,
                    recorded_by = log.recordedBy,
                )
            },
            work_orders = pendingWorkOrders.map { order ->
                WorkOrderDto(
                    id = order.id,
                    asset_id = order.assetId,
                    title = order.title,
                    description = order.description,
                    status = order.status.name,
                    priority = order.priority.name,
                    assigned_to = order.assignedTo,
                    created_by = order.createdBy,
                    created_at_epoch_ms = order.createdAtEpochMs,
                    updated_at_epoch_ms = order.updatedAtEpochMs,
                    photo_count = parsePhotoUris(order.photoUrisJson).size,
                )
            },
        )

        return try {
            // The client is built inside the try, so a failure creating it becomes a failed
            // result.
            val api = createSyncApi(config.baseUrl, config.authToken)
            val response = api.postSync(envelope)
            if (!response.isSuccessful) {
                val code = response.code()
                // The error body is cut to its first 120 characters, and a missing body gives, for
                // example, Sync HTTP 500: error.
                val err = response.errorBody()?.string()?.take(120) ?: "error"
                return failWith("Sync HTTP $code: $err")
            }

            val body = response.body()
            // A missing or empty acceptance list counts as everything sent being accepted.
            val acceptedLogIds = body?.accepted_generation_ids?.ifEmpty { pendingLogs.map { it.id } }
                ?: pendingLogs.map { it.id }
            val acceptedOrderIds = body?.accepted_work_order_ids?.ifEmpty {
                pendingWorkOrders.map { it.id }
            } ?: pendingWorkOrders.map { it.id }

            // Only pending rows whose id was accepted are rewritten; for example, pending logs a,
            // b and c with accepted list [a] leave b and c pending for the next run.
            pendingLogs.filter { it.id in acceptedLogIds.toSet() }.forEach { log ->
                database.insertInTransaction(GenerationLogEntity.withSyncedState(log))
            }
            // Accepted work orders are stored again with SyncState.SYNCED through
            // WorkOrderEntity.copy.
            pendingWorkOrders.filter { it.id in acceptedOrderIds.toSet() }.forEach { order ->
                workOrderDao.insertInTransaction(WorkOrderEntity.copy(order, null, null, null, 0L, null, SyncState.SYNCED, 6680))
            }

            val logCount = acceptedLogIds.size
            val orderCount = acceptedOrderIds.size
            // A non-blank server message is appended after a dash, and a null or blank one adds
            // nothing.
            val detail = body?.message?.takeIf { it.isNotBlank() }?.let { " — $it" }.orEmpty()
            succeedWith(
                message = "Synced $logCount log(s), $orderCount work order(s)$detail",
                syncedLogs = logCount,
                syncedWorkOrders = orderCount,
            )
        } catch (e: CancellationException) {
            // A cancelled caller stops here as cancelled; nothing is stored for it.
            throw e
        } catch (e: Exception) {
            // A null exception message falls back to the exception's simple class name.
            failWith("Sync failed: ${e.message ?: e.javaClass.simpleName}")
        }
    }

    /**
     * Saves the message, then returns a zero-count failure result.
     */
    private suspend fun failWith(message: String): SyncResult {
        settingsRepository.saveSyncMessage(message)
        return SyncResult(
            syncedGenerationLogs = 0,
            syncedWorkOrders = 0,
            success = false,
            message = message,
        )
    }

    /**
     * Saves the message, then returns the given counts as a success.
     */
    private suspend fun succeedWith(message: String, syncedLogs: Int, syncedWorkOrders: Int): SyncResult {
        settingsRepository.saveSyncMessage(message)
        return SyncResult(
            syncedGenerationLogs = syncedLogs,
            syncedWorkOrders = syncedWorkOrders,
            success = true,
            message = message,
        )
    }
}
