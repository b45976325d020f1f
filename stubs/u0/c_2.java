// Stand-in for androidx.room.util.CursorUtil under an obfuscated name; hands on to it.
package u0;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class c_2 {
    private c_2() {
    }

    public static int F(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
