package app.data;

import model.SyncState;

/** The DAOs' SyncState type converter (kind 12): a state is stored by its name. */
public final class SyncStateConverter {
    public final int kind;

    public SyncStateConverter(int kind) {
        this.kind = kind;
    }

    public static String fromSyncState(SyncState state) {
        return state.name();
    }

    public static SyncState toSyncState(String value) {
        return SyncState.valueOf(value);
    }
}
