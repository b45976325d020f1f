package sync

/** Outcome of one sync run; message is what saveSyncMessage stored. */
data class SyncResult(
    val syncedGenerationLogs: Int,
    val syncedWorkOrders: Int,
    val success: Boolean,
    val message: String,
)
