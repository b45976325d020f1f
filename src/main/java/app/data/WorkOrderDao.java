package app.data;

import android.os.CancellationSignal;

import androidx.lifecycle.N;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

import sql.SharedStatement;

/**
 * Both adapters take this DAO as owner. Insertion kind 2 reaches the work_orders branch, which
 * casts owner to WorkOrderDao.
 */
public final class WorkOrderDao {
  public final N tracker = new N(12);
  public final CebRodriguesDatabase_Impl database;
  public final EntityInsertionAdapter insertAdapter;
  public final EntityUpdateAdapter updateAdapter;
  public final SharedStatement statement;

  public WorkOrderDao(CebRodriguesDatabase_Impl database) {
    this.database = database;
    insertAdapter = new EntityInsertionAdapter(this, database, 2);
    updateAdapter = new EntityUpdateAdapter(this, database, 1);
    statement = new SharedStatement(database, 21);
  }

  public final Object findById(String id, G2.c_2 continuation) {
    K1.x_2 query = K1.x_2.b("SELECT * FROM work_orders WHERE id = ? LIMIT 1", 1);
    query.B(id, 1);
    CancellationSignal signal = new CancellationSignal();
    WorkOrderQuery callable = new WorkOrderQuery(this, query, 0);
    return K1.g_2.d(database, signal, callable, continuation);
  }

  public final Object update(WorkOrderEntity workOrderEntity, G2.c_2 continuation) {
    // Any nonzero kind takes the update branch of WriteTransaction, so 1 means update here.
    WriteTransaction transaction = new WriteTransaction(this, workOrderEntity, 1);
    return K1.g_2.c(database, transaction, continuation);
  }
}
