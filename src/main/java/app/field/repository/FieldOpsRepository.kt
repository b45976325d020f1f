package app.field.repository

import app.data.AppMetaDao
import app.data.AppMetaEntity
import app.data.AssetDao
import app.data.AssetEntity
import app.data.EnergySource
import app.data.GenerationLogDao
import app.data.GenerationLogEntity
import app.data.JsonConverters
import app.data.PowerStationCatalog
import app.data.Priority
import app.data.SyncState
import app.data.WorkOrderDao
import app.data.WorkOrderEntity
import app.data.WorkOrderStatus
import app.util.TimeUtils
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FieldOpsRepository(
    private val assetDao: AssetDao,
    private val generationLogDao: GenerationLogDao,
    private val workOrderDao: WorkOrderDao,
    private val metaDao: AppMetaDao,
) {
    val assetsFlow: Flow<List<AssetEntity>> = assetDao.observeActiveAssets()
    val generationLogsFlow: Flow<List<GenerationLogEntity>> = generationLogDao.observeAll()
    val workOrdersFlow: Flow<List<WorkOrderEntity>> = workOrderDao.observeAll()
    val openWorkOrderCountFlow: Flow<Int> = workOrderDao.countOpen()

    /**
     * combine emits only after both flows have emitted once, then recomputes on either change.
     * Assets with no logs get an empty list. Logs whose assetId matches no asset in assetsFlow are
     * dropped.
     */
    val assetsWithLogsFlow: Flow<List<AssetWithLogs>> =
        combine(generationLogsFlow, assetsFlow) { logs, assets ->
            val byAsset = logs.groupBy { it.assetId }
            assets.map { asset ->
                AssetWithLogs(asset, byAsset[asset.id].orEmpty())
            }
        }

    /**
     * The asset is null when the order has no assetId or its id is not in assetsFlow. The order
     * itself is still listed.
     */
    val workOrdersWithAssetsFlow: Flow<List<WorkOrderWithAsset>> =
        combine(workOrdersFlow, assetsFlow) { orders, assets ->
            val byId = assets.associateBy { it.id }
            orders.map { order ->
                WorkOrderWithAsset(order, order.assetId?.let(byId::get))
            }
        }

    /**
     * Only the stored value "1" counts as seeded, so a missing row seeds again. The flag is
     * written after the insert, so if the insert throws, the next call retries. Changing
     * KEY_SEEDED makes existing installs seed again.
     */
    suspend fun seedIfNeeded() {
        val seeded = metaDao.getValue(KEY_SEEDED)
        if (seeded == "1") return

        assetDao.insertAll(PowerStationCatalog.stations)
        metaDao.setValue(AppMetaEntity(key = KEY_SEEDED, value = "1"))
    }

    suspend fun insertGenerationLog(
        assetId: String,
        source: EnergySource,
        date: LocalDate,
        energyKwh: Double,
        peakKw: Double?,
        uptimeHours: Double?,
        notes: String,
        recordedBy: String,
    ): GenerationLogEntity {
        // The period covers the whole calendar day of date, from its start to its end.
        val entity =
            GenerationLogEntity(
                id = UUID.randomUUID().toString(),
                assetId = assetId,
                energySource = source,
                periodStartEpochMs = TimeUtils.startOfDayEpochMs(date),
                periodEndEpochMs = TimeUtils.endOfDayEpochMs(date),
                energyKwh = energyKwh,
                peakPowerKw = peakKw,
                uptimeHours = uptimeHours,
                notes = notes,
                recordedBy = recordedBy,
                syncState = SyncState.PENDING_SYNC,
            )
        generationLogDao.insert(entity)
        return entity
    }

    suspend fun createWorkOrder(
        assetId: String?,
        title: String,
        description: String,
        priority: Priority,
        assignedTo: String,
        createdBy: String,
    ): WorkOrderEntity {
        val now = System.currentTimeMillis()
        // The same instant is used for created and updated, so they are equal on a new order.
        val entity =
            WorkOrderEntity(
                id = UUID.randomUUID().toString(),
                assetId = assetId,
                title = title,
                description = description,
                priority = priority,
                assignedTo = assignedTo,
                createdBy = createdBy,
                createdAtEpochMs = now,
                updatedAtEpochMs = now,
                syncState = SyncState.PENDING_SYNC,
            )
        workOrderDao.insert(entity)
        return entity
    }

    /**
     * An unknown id is a no-op. DONE or CANCELLED stamps closedAt with the current time, so
     * setting one again moves it. Any other status clears closedAt.
     */
    suspend fun updateWorkOrderStatus(id: String, status: WorkOrderStatus) {
        val order = workOrderDao.getById(id) ?: return
        val now = System.currentTimeMillis()
        workOrderDao.update(
            order.copy(
                status = status,
                updatedAtEpochMs = now,
                closedAtEpochMs = if (status == WorkOrderStatus.DONE || status == WorkOrderStatus.CANCELLED) now else null,
                syncState = SyncState.PENDING_SYNC,
            ),
        )
    }

    suspend fun assignWorkOrder(id: String, assignedTo: String) {
        val order = workOrderDao.getById(id) ?: return
        workOrderDao.update(
            order.copy(
                assignedTo = assignedTo,
                updatedAtEpochMs = System.currentTimeMillis(),
                syncState = SyncState.PENDING_SYNC,
            ),
        )
    }

    /** Appends a local media path (URI string or file path) to a work order. */
    suspend fun addAttachment(workOrderId: String, uri: String) {
        val order = workOrderDao.getById(workOrderId) ?: return
        val current = JsonConverters.toStringList(order.photoUrisJson).toMutableList()
        // Duplicate URIs are not added, but the timestamp and sync state are still bumped.
        if (!current.contains(uri)) current.add(uri)
        workOrderDao.update(
            order.copy(
                photoUrisJson = JsonConverters.fromStringList(current),
                updatedAtEpochMs = System.currentTimeMillis(),
                syncState = SyncState.PENDING_SYNC,
            ),
        )
    }

    suspend fun removeAttachment(workOrderId: String, uri: String) {
        val order = workOrderDao.getById(workOrderId) ?: return
        // The file delete is tried whether or not the URI was in the list. File treats the string
        // as a plain path, and any failure is swallowed. The row is updated either way.
        val current = JsonConverters.toStringList(order.photoUrisJson).filter { it != uri }
        // Best-effort local file removal.
        runCatching {
            val f = File(uri)
            if (f.exists()) f.delete()
        }
        workOrderDao.update(
            order.copy(
                photoUrisJson = JsonConverters.fromStringList(current),
                updatedAtEpochMs = System.currentTimeMillis(),
                syncState = SyncState.PENDING_SYNC,
            ),
        )
    }

    /**
     * Files are deleted before the row, while their paths can still be read. deleteById runs even
     * when the id was not found.
     */
    suspend fun deleteWorkOrder(id: String) {
        // Clean up attachment files belonging to this order.
        workOrderDao.getById(id)?.let { order ->
            JsonConverters.toStringList(order.photoUrisJson).forEach { uri ->
                runCatching {
                    val f = File(uri)
                    if (f.exists()) f.delete()
                }
            }
        }
        workOrderDao.deleteById(id)
    }

    /**
     * Not guarded by a flag: each call adds another full set of logs and work orders with fresh
     * UUIDs. Rows are LOCAL_ONLY, unlike user edits, which are PENDING_SYNC.
     */
    suspend fun seedDemoData(createdBy: String) {
        // Makes sure the station catalog has been inserted before sample rows that name station
        // ids.
        seedIfNeeded()

        val today = TimeUtils.today()
        val samples =
            listOf(
                Triple("grenade-wind", EnergySource.WIND, 42_500.0) to today.minusDays(2),
                Triple("grenade-pv", EnergySource.SOLAR, 6_800.0) to today.minusDays(2),
                Triple("pm-thermal", EnergySource.THERMAL, 185_000.0) to today.minusDays(2),
                Triple("grenade-wind", EnergySource.WIND, 38_200.0) to today.minusDays(1),
                Triple("grenade-pv", EnergySource.SOLAR, 7_150.0) to today.minusDays(1),
                Triple("pm-thermal", EnergySource.THERMAL, 192_400.0) to today.minusDays(1),
                Triple("pm-bess", EnergySource.BESS, 1_200.0) to today.minusDays(1),
                Triple("trefles-wind", EnergySource.WIND, 12_800.0) to today,
                Triple("grenade-pv", EnergySource.SOLAR, 5_400.0) to today,
                Triple("pm-thermal", EnergySource.THERMAL, 178_900.0) to today,
                Triple("ssdg-pool", EnergySource.SSDG_MSDG, 3_250.0) to today,
            ).map { (triple, date) ->
                val (assetId, source, kwh) = triple
                // Derived fields, e.g. 42,500 kWh gives a peak of 42,500 / 18 ≈ 2,361.1 kW. Uptime
                // is 20 + (kWh mod 5). Every sample value here is a multiple of 5, so each gets 20
                // hours.
                GenerationLogEntity(
                    id = UUID.randomUUID().toString(),
                    assetId = assetId,
                    energySource = source,
                    periodStartEpochMs = TimeUtils.startOfDayEpochMs(date),
                    periodEndEpochMs = TimeUtils.endOfDayEpochMs(date),
                    energyKwh = kwh,
                    peakPowerKw = kwh / 18.0,
                    uptimeHours = 20 + (kwh % 5),
                    notes = "Demo sample for Rodrigues field ops",
                    recordedBy = createdBy,
                    syncState = SyncState.LOCAL_ONLY,
                )
            }
        generationLogDao.insertAll(samples)

        workOrderDao.insertAll(
            listOf(
                WorkOrderEntity(
                    id = UUID.randomUUID().toString(),
                    assetId = "grenade-wind",
                    title = "Monthly turbine walkdown — Grenade",
                    description = "Visual inspection, oil level check, vibration notes. " +
                        "Checklist: blades, nacelle access, SCADA panel.",
                    status = WorkOrderStatus.OPEN,
                    priority = Priority.NORMAL,
                    assignedTo = createdBy,
                    createdBy = createdBy,
                    syncState = SyncState.LOCAL_ONLY,
                ),
                WorkOrderEntity(
                    id = UUID.randomUUID().toString(),
                    assetId = "grenade-pv",
                    title = "Inverter fault investigation — string imbalance",
                    description = "String 3 underperforming. Check DC fuses, soiling, module connectors.",
                    status = WorkOrderStatus.IN_PROGRESS,
                    priority = Priority.HIGH,
                    assignedTo = createdBy,
                    createdBy = createdBy,
                    syncState = SyncState.LOCAL_ONLY,
                ),
                WorkOrderEntity(
                    id = UUID.randomUUID().toString(),
                    assetId = "pm-bess",
                    title = "BESS weekly SoC / thermal log",
                    description = "Record SoC, container temp, any alarms. Pointe Monnier 1.5 MW.",
                    status = WorkOrderStatus.OPEN,
                    priority = Priority.NORMAL,
                    assignedTo = createdBy,
                    createdBy = createdBy,
                    syncState = SyncState.LOCAL_ONLY,
                ),
            ),
        )
    }

    private companion object {
        const val KEY_SEEDED = "seed_v1"
    }
}
