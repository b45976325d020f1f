// Stand-in for androidx.room.RoomSQLiteQuery (final) under its obfuscated name: hands on to a pooled one.
package K1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class x_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private x_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static x_2 b(String sql, int argCount) {
        return new x_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindString(index, value): the value comes first. */
    public void B(String value, int index) {
        query.bindString(index, value);
    }

    /** bindLong(index, value): the value comes first. */
    public void M(long value, int index) {
        query.bindLong(index, value);
    }

    /** release(): returns the query to the pool. */
    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
