/*
 * Reads and writes key/value rows of the app_meta table. getValue binds the key into a
 * one-parameter SELECT and hands a cursor-reading callable to K1.g_2.d with a fresh
 * CancellationSignal. setValue hands K1.g_2.c a callable that calls database.c(), passes the
 * entity to the shared adapter and then calls database.p(), with database.j() in a finally.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

import sql.SharedAdapter;

public final class AppMetaDao implements AppMetaDaoApi {
  public final CebRodriguesDatabase_Impl database;
  public final SharedAdapter adapter;

  public AppMetaDao(CebRodriguesDatabase_Impl database) {
    this.database = database;
    adapter = new SharedAdapter(database, 7);
  }

  @Override
  public final Object getValue(String key, Continuation<? super String> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT value FROM app_meta WHERE key = ?", 1);
    query.bindString(1, key);
    return K1.g_2.d(database, new CancellationSignal(), () -> {
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
        // Only the first matching row is read, and no match yields null rather than an exception.
        return cursor.moveToFirst() ? cursor.getString(0) : null;
      } finally {
        cursor.close();
        query.release();
      }
    }, continuation);
  }

  @Override
  public final Object setValue(AppMetaEntity entity, Continuation<? super Unit> continuation) {
    return K1.g_2.c(database, () -> {
      database.c();
      try {
        adapter.insert(entity);
        database.p();
        return Unit.INSTANCE;
      } finally {
        database.j();
      }
    }, continuation);
  }
}
