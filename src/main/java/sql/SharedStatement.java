package sql;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Prepared statement shared by the DAOs: kind 20 deletes one generation log by id, any other kind (21)
 * deletes one work order by id.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 20:
                return "DELETE FROM generation_logs WHERE id = ?";
            default:
                return "DELETE FROM work_orders WHERE id = ?";
        }
    }
}
