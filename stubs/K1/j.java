// Stand-in for androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter (one base) under an obfuscated name.
package K1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** e() gives the statement's SQL, h(statement, entity) binds an entity; k inserts, i updates or deletes. */
public abstract class j extends SharedSQLiteStatement {
    public j(RoomDatabase database) {
        super(database);
    }

    public abstract String e();

    public abstract void h(P1.i_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return e();
    }

    /** EntityInsertionAdapter.insert(entity). */
    public final void k(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            h(new P1.i_2(statement), entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle(entity): the number of rows changed. */
    public final int i(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            h(new P1.i_2(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
