/*
 * Keeps a local store of generation assets, generation logs and work orders, and exposes it as
 * reactive streams plus suspend write methods. The DAO streams are joined in memory with the
 * active assets to build display rows. Each user edit inserts or rewrites a row marked
 * PENDING_SYNC, while demo samples are marked LOCAL_ONLY. A flag in the meta table makes the
 * station catalog seed run once, and seedDemoData runs that seed before adding samples. Attachment
 * paths are stored as a JSON string list on the work order, and removing them also deletes any
 * matching local file.
 */
package app.field.repository

import app.data.AppMetaDao
import app.data.AppMetaEntity
import app.data.AssetDao
import app.data.AssetEntity
import model.EnergySource
import app.data.GenerationLogDao
import app.data.GenerationLogEntity
import app.data.JsonConverters
import app.data.PowerStationCatalog
import model.Priority
import model.SyncState
import app.data.WorkOrderDao
import app.data.WorkOrderEntity
import model.WorkOrderStatus
import app.data.SourceTotalRow
import app.util.TimeUtils
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import period.OperatingPeriod

/**
 * Holds no mutable state of its own; every read and write goes through the four DAOs, so the DAO
 * streams drive all updates.
 */
class FieldOpsRepository(
    private val assetDao: AssetDao,
    private val generationLogDao: GenerationLogDao,
    private val workOrderDao: WorkOrderDao,
    private val metaDao: AppMetaDao,
) {
    /**
     * The raw streams are built once per repository instance, and the combined streams below share
     * them.
     */
    @JvmField val assetsFlow: Flow<List<AssetEntity>> = assetDao.observeActiveAssets()
    @JvmField val generationLogsFlow: Flow<List<GenerationLogEntity>> = generationLogDao.observeAll()
    @JvmField val workOrdersFlow: Flow<List<WorkOrderEntity>> = workOrderDao.observeAll()
    @JvmField val openWorkOrderCountFlow: Flow<Int> = workOrderDao.countOpen()

    /**
     * combine waits until both inputs have emitted once, then re-joins whenever either changes.
     * Assets with no logs get an empty list, and logs whose asset is not active are dropped.
     */
    @JvmField val assetsWithLogsFlow: Flow<List<AssetWithLogs>> =
        combine(generationLogsFlow, assetsFlow) { logs, assets ->
            val byAsset = logs.groupBy { it.assetId }
            assets.map { asset ->
                AssetWithLogs(asset, byAsset[asset.id].orEmpty())
            }
        }

    /**
     * An order keeps a null asset when its assetId matches no active asset, for example the empty
     * id stored when createWorkOrder gets a null assetId.
     */
    @JvmField val workOrdersWithAssetsFlow: Flow<List<WorkOrderRow>> =
        combine(workOrdersFlow, assetsFlow) { orders, assets ->
            val byId = assets.associateBy { it.id }
            orders.map { order ->
                WorkOrderRow(order, byId[order.assetId])
            }
        }

    /** Logs joined with their asset, newest first: label = asset name, detail = site code. */
    @JvmField val recentLogRowsFlow: Flow<List<GenerationLogRow>> =
        combine(generationLogsFlow, assetsFlow) { logs, assets ->
            val byId = assets.associateBy { it.id }
            // When the asset is missing, the label falls back to the raw assetId and the detail to
            // an empty string.
            logs.sortedByDescending { it.createdAtEpochMs }.map { log ->
                val asset = byId[log.assetId]
                GenerationLogRow(log, asset?.name ?: log.assetId, asset?.siteCode ?: "")
            }
        }

    /** kWh per source over the logs of the period. */
    fun totalsFor(period: OperatingPeriod): Flow<List<SourceTotalRow>> =
        generationLogDao.observeTotalsBetween(period.startEpochMs(), period.endEpochMs())

    /**
     * Same period bounds as totalsFor, but it returns the individual rows instead of per-source
     * sums.
     */
    fun logsFor(period: OperatingPeriod): Flow<List<GenerationLogEntity>> =
        generationLogDao.observeBetween(period.startEpochMs(), period.endEpochMs())

    fun observeWorkOrder(id: String): Flow<WorkOrderEntity?> = workOrderDao.observeById(id)

    /**
     * The catalog is inserted before the flag is written, so if the insert throws, the flag stays
     * unset and the next call tries again.
     */
    suspend fun seedIfNeeded() {
        val seeded = metaDao.getValue(KEY_SEEDED)
        // Any stored value other than "1", including no row at all, lets seeding run.
        if (seeded == "1") return

        assetDao.insertAll(PowerStationCatalog.stations)
        metaDao.setValue(AppMetaEntity(KEY_SEEDED, "1"))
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
        // The log covers the whole calendar day of date, from TimeUtils' start-of-day to
        // end-of-day millis. It gets a fresh random id and is returned so the caller has that id.
        val entity =
            GenerationLogEntity(
                UUID.randomUUID().toString(),
                assetId,
                source,
                TimeUtils.startOfDayEpochMs(date),
                TimeUtils.endOfDayEpochMs(date),
                energyKwh,
                peakKw,
                uptimeHours,
                notes,
                recordedBy,
                SyncState.PENDING_SYNC,
            )
        generationLogDao.insert(entity)
        return entity
    }

    suspend fun deleteGenerationLog(id: String) {
        generationLogDao.deleteById(id)
    }

    /**
     * A null assetId is stored as an empty string. Created and updated times both take the same
     * now.
     */
    suspend fun createWorkOrder(
        assetId: String?,
        title: String,
        description: String,
        priority: Priority,
        assignedTo: String,
        createdBy: String,
    ): WorkOrderEntity {
        val now = System.currentTimeMillis()
        val entity =
            WorkOrderEntity(
                UUID.randomUUID().toString(),
                assetId ?: "",
                title,
                description,
                WorkOrderStatus.OPEN,
                priority,
                assignedTo,
                createdBy,
                now,
                now,
                SyncState.PENDING_SYNC,
                0,
            )
        workOrderDao.insert(entity)
        return entity
    }

    suspend fun updateWorkOrderStatus(id: String, status: WorkOrderStatus) {
        // An unknown id returns silently with no write, and the same applies to every other method
        // that loads an order first.
        val order = workOrderDao.getById(id) ?: return
        val now = System.currentTimeMillis()
        // The closed-time argument is now only for DONE or CANCELLED; any other status passes null
        // in that slot.
        workOrderDao.update(
            WorkOrderEntity.copy(
                order,
                null,
                status,
                null,
                now,
                if (status == WorkOrderStatus.DONE || status == WorkOrderStatus.CANCELLED) now else null,
                SyncState.PENDING_SYNC,
                520,
            ),
        )
    }

    suspend fun assignWorkOrder(id: String, assignedTo: String) {
        val order = workOrderDao.getById(id) ?: return
        // Rebuilds the row field by field, copying everything except the assignee, the updated
        // time and the sync state.
        workOrderDao.update(
            WorkOrderEntity(
                order.id, order.assetId, order.title, order.description, order.status, order.priority,
                assignedTo, order.createdBy, order.checklistJson, order.photoUrisJson, order.createdAtEpochMs,
                System.currentTimeMillis(), order.closedAtEpochMs, SyncState.PENDING_SYNC,
            ),
        )
    }

    /** Field notes are kept in the order's description. */
    suspend fun saveWorkOrderNotes(id: String, text: String) {
        val order = workOrderDao.getById(id) ?: return
        // The new text fills the description slot, so it replaces the earlier description rather
        // than adding to it.
        workOrderDao.update(
            WorkOrderEntity.copy(order, text, null, null, System.currentTimeMillis(), null, SyncState.PENDING_SYNC, 4624),
        )
    }

    /** Appends a local media path (URI string or file path) to a work order. */
    suspend fun addAttachment(workOrderId: String, uri: String) {
        val order = workOrderDao.getById(workOrderId) ?: return
        val current = JsonConverters.toStringList(order.photoUrisJson).toMutableList()
        // A path already present is not added a second time, but the row is still rewritten with a
        // new time and PENDING_SYNC.
        if (!current.contains(uri)) current.add(uri)
        workOrderDao.update(
            WorkOrderEntity.copy(
                order, null, null,
                JsonConverters.fromStringList(current),
                System.currentTimeMillis(),
                null, SyncState.PENDING_SYNC, 4120,
            ),
        )
    }

    suspend fun removeAttachment(workOrderId: String, uri: String) {
        val order = workOrderDao.getById(workOrderId) ?: return
        // Removes every entry equal to uri, and the row is rewritten even if nothing matched.
        val current = JsonConverters.toStringList(order.photoUrisJson).filter { it != uri }
        // Best-effort local file removal.
        runCatching {
            val f = File(uri)
            if (f.exists()) f.delete()
        }
        workOrderDao.update(
            WorkOrderEntity.copy(
                order, null, null,
                JsonConverters.fromStringList(current),
                System.currentTimeMillis(),
                null, SyncState.PENDING_SYNC, 4120,
            ),
        )
    }

    /**
     * Files are removed before the row, because the row holds the only record of their paths. If
     * no order exists, deleteById still runs.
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

    suspend fun seedDemoData(createdBy: String) {
        // Ensures the catalog stations are inserted before the sample logs and orders that
        // reference asset ids.
        seedIfNeeded()

        val today = TimeUtils.today()
        // Each call adds another full set of samples and orders with new random ids, so repeated
        // calls pile up duplicates.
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
                // Derived values: peak is kwh / 18, so 42,500 kWh gives about 2,361.1 kW. Uptime
                // is 20 + kwh % 5, and every listed kwh is a multiple of 5, so uptime is always
                // 20.
                GenerationLogEntity(
                    UUID.randomUUID().toString(),
                    assetId,
                    source,
                    TimeUtils.startOfDayEpochMs(date),
                    TimeUtils.endOfDayEpochMs(date),
                    kwh,
                    kwh / 18.0,
                    20 + (kwh % 5),
                    "Demo sample for Rodrigues field ops",
                    createdBy,
                    SyncState.LOCAL_ONLY,
                )
            }
        generationLogDao.insertAll(samples)

        // The demo orders are marked LOCAL_ONLY like the sample logs, and each has the same
        // createdBy as both assignee and creator.
        workOrderDao.insertAll(
            listOf(
                WorkOrderEntity(
                    UUID.randomUUID().toString(),
                    "grenade-wind",
                    "Monthly turbine walkdown — Grenade",
                    "Visual inspection, oil level check, vibration notes. " +
                        "Checklist: blades, nacelle access, SCADA panel.",
                    WorkOrderStatus.OPEN,
                    Priority.NORMAL,
                    createdBy,
                    createdBy,
                    0L,
                    0L,
                    SyncState.LOCAL_ONLY,
                    3072,
                ),
                WorkOrderEntity(
                    UUID.randomUUID().toString(),
                    "grenade-pv",
                    "Inverter fault investigation — string imbalance",
                    "String 3 underperforming. Check DC fuses, soiling, module connectors.",
                    WorkOrderStatus.IN_PROGRESS,
                    Priority.HIGH,
                    createdBy,
                    createdBy,
                    0L,
                    0L,
                    SyncState.LOCAL_ONLY,
                    3072,
                ),
                WorkOrderEntity(
                    UUID.randomUUID().toString(),
                    "pm-bess",
                    "BESS weekly SoC / thermal log",
                    "Record SoC, container temp, any alarms. Pointe Monnier 1.5 MW.",
                    WorkOrderStatus.OPEN,
                    Priority.NORMAL,
                    createdBy,
                    createdBy,
                    0L,
                    0L,
                    SyncState.LOCAL_ONLY,
                    3072,
                ),
            ),
        )
    }

    private companion object {
        /**
         * Meta-table key for the seed flag that seedIfNeeded reads and writes.
         */
        const val KEY_SEEDED = "seed_v1"
    }
}
