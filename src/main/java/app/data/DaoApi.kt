package app.data

import kotlinx.coroutines.flow.Flow
import model.SyncState

// The DAOs' API as Kotlin sees it. The Java DAOs implement these, so their (…, Continuation) methods are suspend
// functions for Kotlin callers.

interface AssetDaoApi {
    fun observeActiveAssets(): Flow<List<AssetEntity>>

    suspend fun insertAll(assets: List<AssetEntity>)
}

interface GenerationLogDaoApi {
    /** Newest period first. */
    fun observeAll(): Flow<List<GenerationLogEntity>>

    /** Logs whose period starts between startMs and endMs, newest first. */
    fun observeBetween(startMs: Long, endMs: Long): Flow<List<GenerationLogEntity>>

    /** kWh per source over the logs whose period starts between startMs and endMs. */
    fun observeTotalsBetween(startMs: Long, endMs: Long): Flow<List<SourceTotalRow>>

    suspend fun insert(log: GenerationLogEntity)

    suspend fun insertAll(logs: List<GenerationLogEntity>)

    suspend fun insertInTransaction(log: GenerationLogEntity)

    suspend fun getBySyncState(states: List<SyncState>): List<GenerationLogEntity>

    suspend fun deleteById(id: String)
}

interface WorkOrderDaoApi {
    /** Most recently updated first. */
    fun observeAll(): Flow<List<WorkOrderEntity>>

    /** Orders neither DONE nor CANCELLED. */
    fun countOpen(): Flow<Int>

    fun observeById(id: String): Flow<WorkOrderEntity?>

    suspend fun getById(id: String): WorkOrderEntity?

    suspend fun getBySyncState(states: List<SyncState>): List<WorkOrderEntity>

    suspend fun insert(order: WorkOrderEntity)

    suspend fun insertAll(orders: List<WorkOrderEntity>)

    suspend fun insertInTransaction(order: WorkOrderEntity)

    suspend fun update(order: WorkOrderEntity)

    suspend fun deleteById(id: String)
}

interface AppMetaDaoApi {
    suspend fun getValue(key: String): String?

    suspend fun setValue(entity: AppMetaEntity)
}
