// Stand-in for androidx.room.RoomDatabase's transaction calls under an obfuscated name; the database class implements it.
package K1;

import androidx.room.RoomDatabase;

/** Implemented by a RoomDatabase subclass; each call hands on to that database. */
public interface u_2 {
    default void c() {
        ((RoomDatabase) this).beginTransaction();
    }

    default void p() {
        ((RoomDatabase) this).setTransactionSuccessful();
    }

    default void j() {
        ((RoomDatabase) this).endTransaction();
    }
}
