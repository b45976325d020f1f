/*
 * Reads and writes rows of the assets table. observeActiveAssets turns a query on isActive into a
 * Room Flow that maps each cursor row into an AssetEntity. insertAll writes a batch through an
 * EntityInsertionAdapter built with kind 0, whose SQL is the INSERT OR REPLACE on assets. The
 * column text parsed back here is the text that adapter writes, so the two must change together.
 */
package app.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import model.AssetKind;
import model.EnergySource;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

public final class AssetDao implements AssetDaoApi {
  public final SyncStateConverter tracker = new SyncStateConverter(12);
  public final CebRodriguesDatabase_Impl database;
  public final EntityInsertionAdapter insertAdapter;

  public AssetDao(CebRodriguesDatabase_Impl database) {
    this.database = database;
    insertAdapter = new EntityInsertionAdapter(this, database, 0);
  }

  @Override
  public final Flow<List<AssetEntity>> observeActiveAssets() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM assets WHERE isActive = ? ORDER BY name", 1);
    // The insert adapter stores isActive as 1 or 0, so binding 1 keeps only active assets.
    query.bindLong(1, 1L);
    // createFlow re-runs the callable whenever the assets table changes, so each emission is a
    // freshly built list.
    return CoroutinesRoom.createFlow(database, false, new String[]{"assets"}, () -> {
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int siteCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteCode");
        int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
        int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primarySource");
        int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
        int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtEpochMs");
        List<AssetEntity> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          // kind and primarySource are stored by enum name(), so valueOf restores them. Stored
          // text that matches no constant, such as a renamed one, throws IllegalArgumentException.
          rows.add(new AssetEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(siteCodeIndex),
              AssetKind.valueOf(cursor.getString(kindIndex)), EnergySource.valueOf(cursor.getString(sourceIndex)),
              cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex)),
              cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex)),
              cursor.getString(notesIndex), cursor.getInt(activeIndex) != 0, cursor.getLong(updatedAtIndex)));
        }
        return rows;
      } finally {
        cursor.close();
      }
    });
  }

  @Override
  public final Object insertAll(List<AssetEntity> assets, Continuation<? super Unit> continuation) {
    return K1.g_2.c(database, () -> {
      // An empty list still calls c, p and j but writes no rows. p is reached only after every
      // asset has been handed to the adapter without throwing.
      database.c();
      try {
        for (AssetEntity asset : assets) {
          insertAdapter.k(asset);
        }
        database.p();
        return Unit.INSTANCE;
      } finally {
        database.j();
      }
    }, continuation);
  }
}
