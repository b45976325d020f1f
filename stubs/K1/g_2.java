// Stand-in for androidx.room.CoroutinesRoom (room-ktx) under its obfuscated name; hands on to it.
package K1;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 {
    private g_2() {
    }

    /** createFlow(db, inTransaction = false, tableNames, callable). */
    public static a2.l_2 a(RoomDatabase db, String[] tableNames, Callable callable) {
        return new a2.l_2(CoroutinesRoom.createFlow(db, false, tableNames, callable));
    }

    /** execute(db, inTransaction = true, callable). */
    public static Object c(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** execute(db, inTransaction = false, cancellationSignal, callable). */
    public static Object d(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
