package model;

/** Sync state of a record; stored through the androidx.lifecycle.N converter. */
public enum SyncState {
    LOCAL_ONLY,
    PENDING_SYNC,
    SYNCED
}
