/*
 * Queries and writes the work_orders table. Reads build a RoomSQLiteQuery and hand it to a
 * TaskQueryCallable whose kind number selects the mapping. One-shot reads go through K1.g_2.d, and
 * observed reads go through CoroutinesRoom.createFlow on work_orders. Writes go through K1.g_2.c
 * with callables that bracket the work between database.c() and database.j() and call database.p()
 * only after the work succeeds. insert and update are built as WriteTransaction callables that use
 * the two adapters created here.
 */
package app.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import model.SyncState;
import model.WorkOrderStatus;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

import sql.SharedStatement;

public final class WorkOrderDao implements WorkOrderDaoApi {
  public final SyncStateConverter tracker = new SyncStateConverter(12);
  public final CebRodriguesDatabase_Impl database;
  public final EntityInsertionAdapter insertAdapter;
  public final GenerationLogUpdater updateAdapter;
  public final SharedStatement statement;

  public WorkOrderDao(CebRodriguesDatabase_Impl database) {
    this.database = database;
    // Kind 2 selects the work_orders branch of EntityInsertionAdapter. WriteTransaction kind 0 and
    // insertAll both use it.
    insertAdapter = new EntityInsertionAdapter(this, database, 2);
    // WriteTransaction uses this for any kind other than 0, which is the kind update passes.
    updateAdapter = new GenerationLogUpdater(this, database, 1);
    statement = new SharedStatement(database, 21);
  }

  public final Object getById(String id, Continuation<? super WorkOrderEntity> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM work_orders WHERE id = ? LIMIT 1", 1);
    query.bindString(1, id);
    CancellationSignal signal = new CancellationSignal();
    TaskQueryCallable callable = new TaskQueryCallable(this, query, 0);
    return K1.g_2.d(database, signal, callable, continuation);
  }

  public final Object update(WorkOrderEntity workOrderEntity, Continuation<? super Unit> continuation) {
    WriteTransaction transaction = new WriteTransaction(this, workOrderEntity, 1);
    return K1.g_2.c(database, transaction, continuation);
  }

  @Override
  public final Flow<List<WorkOrderEntity>> observeAll() {
    // The newest changes come first, and the flow re-queries whenever work_orders changes.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM work_orders ORDER BY updatedAtEpochMs DESC", 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"work_orders"}, new TaskQueryCallable(this, query, 4));
  }

  @Override
  public final Flow<Integer> countOpen() {
    // A work order counts as open unless its status is DONE or CANCELLED, so every other status is
    // counted.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM work_orders WHERE status NOT IN (?, ?)", 2);
    // Statuses are bound by name() because the insert adapter stores status that way.
    query.bindString(1, WorkOrderStatus.DONE.name());
    query.bindString(2, WorkOrderStatus.CANCELLED.name());
    return CoroutinesRoom.createFlow(database, false, new String[]{"work_orders"}, new TaskQueryCallable(this, query, 3));
  }

  @Override
  public final Flow<WorkOrderEntity> observeById(String id) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM work_orders WHERE id = ? LIMIT 1", 1);
    query.bindString(1, id);
    return CoroutinesRoom.createFlow(database, false, new String[]{"work_orders"}, new TaskQueryCallable(this, query, 2));
  }

  @Override
  public final Object getBySyncState(List<? extends SyncState> states, Continuation<? super List<WorkOrderEntity>> continuation) {
    StringBuilder sql = new StringBuilder("SELECT * FROM work_orders WHERE syncState IN (");
    // There is one placeholder per state: two states give "IN (?,?)" and bind positions 1 and 2,
    // because Room positions start at 1.
    StringUtil.appendPlaceholders(sql, states.size());
    sql.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), states.size());
    for (int i = 0; i < states.size(); i++) {
      // The converter text must match what the adapter writes to syncState, or no rows match.
      query.bindString(i + 1, SyncStateConverter.fromSyncState(states.get(i)));
    }
    return K1.g_2.d(database, new CancellationSignal(), new TaskQueryCallable(this, query, 1), continuation);
  }

  @Override
  public final Object insert(WorkOrderEntity workOrderEntity, Continuation<? super Unit> continuation) {
    return K1.g_2.c(database, new WriteTransaction(this, workOrderEntity, 0), continuation);
  }

  @Override
  public final Object insertInTransaction(WorkOrderEntity workOrderEntity, Continuation<? super Unit> continuation) {
    // This delegates to insert, which already wraps the write between database.c() and
    // database.j().
    return insert(workOrderEntity, continuation);
  }

  @Override
  public final Object insertAll(List<WorkOrderEntity> orders, Continuation<? super Unit> continuation) {
    return K1.g_2.c(database, () -> {
      database.c();
      try {
        for (WorkOrderEntity order : orders) {
          insertAdapter.k(order);
        }
        database.p();
        return Unit.INSTANCE;
      } finally {
        database.j();
      }
    }, continuation);
  }

  @Override
  public final Object deleteById(String id, Continuation<? super Unit> continuation) {
    return K1.g_2.c(database, () -> {
      // The statement is acquired before the c/j bracket and released in an outer finally, so it
      // is returned even when the update or the bracket throws. The id goes to the first
      // placeholder.
      SupportSQLiteStatement delete = statement.acquire();
      delete.bindString(1, id);
      try {
        database.c();
        try {
          delete.executeUpdateDelete();
          database.p();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      } finally {
        statement.release(delete);
      }
    }, continuation);
  }
}
