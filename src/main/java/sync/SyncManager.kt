package sync

import app.data.GenerationLogDao
import app.data.SettingsRepository
import app.data.SyncConfig
import app.data.SyncState
import app.data.WorkOrderDao
import kotlinx.coroutines.flow.first
import mu.ceb.rodrigues.field.sync.GenerationLogDto
import mu.ceb.rodrigues.field.sync.SyncEnvelope
import mu.ceb.rodrigues.field.sync.WorkOrderDto

/**
 * Sends pending generation logs and work orders in one envelope and marks accepted records SYNCED.
 * Every outcome, success or failure, is stored through saveSyncMessage.
 */
class SyncManager(
    private val database: GenerationLogDao,
    private val workOrderDao: WorkOrderDao,
    private val settingsRepository: SettingsRepository,
) {
    suspend fun sync(): SyncResult {
        // Reads only the current settings value, then stops collecting.
        val config = settingsRepository.syncStatusFlow.first()
        return syncWithSettings(config)
    }

    suspend fun syncWithSettings(config: SyncConfig): SyncResult {
        // Both checks run before any database read, so disabled or unconfigured sync touches no
        // records.
        if (!config.enabled) return failWith("Sync is disabled in Settings")
        if (config.baseUrl.isBlank()) return failWith("Set sync base URL in Settings")

        // LOCAL_ONLY records are sent as well as PENDING_SYNC ones.
        val pendingLogs = database.getBySyncState(
            listOf(SyncState.PENDING_SYNC, SyncState.LOCAL_ONLY),
        )
        val pendingWorkOrders = workOrderDao.getBySyncState(
            listOf(SyncState.PENDING_SYNC, SyncState.LOCAL_ONLY),
        )
        // An empty run still reports success and overwrites the stored message.
        if (pendingLogs.isEmpty() && pendingWorkOrders.isEmpty()) {
            return succeedWith("Nothing to sync — all records up to date", 0, 0)
        }

        val deviceNow = System.currentTimeMillis()
        // Work orders carry only a photo count, so two stored URIs are sent as photoCount = 2, not
        // the URIs.
        val envelope = SyncEnvelope(
            deviceTimeUtcMs = deviceNow,
            generationLogs = pendingLogs.map { log ->
                GenerationLogDto(
                    id = log.id,
                    assetId = log.assetId,
                    source = log.source.value,
                    periodStartEpochMs = log.periodStartEpochMs,
                    periodEndEpochMs = log.periodEndEpochMs,
                    energyKwh = log.energyKwh,
                    peakKw = log.peakKw,
                    uptimeHours = log.uptimeHours,
                    notes = log.notes,
                    recordedBy = log.recordedBy,
                )
            },
            workOrders = pendingWorkOrders.map { order ->
                WorkOrderDto(
                    id = order.id,
                    assetId = order.assetId,
                    title = order.title,
                    description = order.description,
                    status = order.status.name,
                    priority = order.priority.name,
                    assignedTo = order.assignedTo,
                    createdBy = order.createdBy,
                    createdAtEpochMs = order.createdAtEpochMs,
                    updatedAtEpochMs = order.updatedAtEpochMs,
                    photoCount = parsePhotoUris(order.photoUrisJson).size,
                )
            },
        )

        return try {
            val api = createSyncApi(config.baseUrl, config.authToken)
            val response = api.postSync(envelope)
            // On a non-2xx reply nothing is marked synced. The error body is cut to 120 characters
            // to keep the saved message short.
            if (!response.isSuccessful) {
                val code = response.code()
                val err = response.errorBody()?.string()?.take(120) ?: "error"
                return failWith("Sync HTTP $code: $err")
            }

            val body = response.body()
            // A missing or empty acceptance list counts as everything sent being accepted.
            val acceptedLogIds = body?.acceptedGenerationIds?.ifEmpty { pendingLogs.map { it.id } }
                ?: pendingLogs.map { it.id }
            val acceptedOrderIds = body?.acceptedWorkOrderIds?.ifEmpty {
                pendingWorkOrders.map { it.id }
            } ?: pendingWorkOrders.map { it.id }

            // Only records from this run whose ids were accepted are rewritten as SYNCED. The rest
            // keep their state and are picked up by the next sync.
            pendingLogs.filter { it.id in acceptedLogIds.toSet() }.forEach { log ->
                database.insertInTransaction(log.withSyncedState())
            }
            pendingWorkOrders.filter { it.id in acceptedOrderIds.toSet() }.forEach { order ->
                workOrderDao.insertInTransaction(order.copy(syncState = SyncState.SYNCED))
            }

            val logCount = acceptedLogIds.size
            val orderCount = acceptedOrderIds.size
            // The server message is appended only when it is non-blank, for example " — ok".
            val detail = body?.message?.takeIf { it.isNotBlank() }?.let { " — $it" }.orEmpty()
            succeedWith(
                message = "Synced $logCount log(s), $orderCount work order(s)$detail",
                syncedLogs = logCount,
                syncedWorkOrders = orderCount,
            )
        } catch (e: Exception) {
            // Network, parsing and database errors all end as a failed result instead of
            // propagating. The exception class name is used when there is no message.
            failWith("Sync failed: ${e.message ?: e.javaClass.simpleName}")
        }
    }

    /**
     * Like succeedWith, this saves the message before returning, so the latest outcome is kept in
     * settings.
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
