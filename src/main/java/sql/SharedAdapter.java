package sql;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.AppMetaEntity;

/**
 * Insert adapter shared by the DAOs; kind 7 writes one app_meta row, replacing the row of the same key.
 */
public final class SharedAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public SharedAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `app_meta` (`key`,`value`) VALUES (?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        AppMetaEntity entity = (AppMetaEntity) obj;
        statement.bindString(1, entity.key);
        statement.bindString(2, entity.value);
    }
}
