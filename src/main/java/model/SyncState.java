package model;

/** Sync state of a record; stored through app.data.SyncStateConverter. */
public enum SyncState {
    LOCAL_ONLY,
    PENDING_SYNC,
    SYNCED
}
