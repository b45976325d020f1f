// Stand-in for androidx.room.util.DBUtil.query under an obfuscated name; hands on to it.
package N4;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class d_2 {
    private d_2() {
    }

    /** query(db, query, maybeCopy = false, signal = null). */
    public static Cursor U(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
