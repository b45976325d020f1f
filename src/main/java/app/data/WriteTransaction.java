/*
 * Callable that WorkOrderDao hands to K1.g_2.c for a single work order write. Kind 0 passes the
 * entity to the DAO's insertAdapter, the kind 2 work_orders statement. Every other kind passes it
 * to the DAO's updateAdapter.
 */
package app.data;

import java.util.concurrent.Callable;

public final class WriteTransaction implements Callable<Object> {
  public final int kind;

  public final WorkOrderDao dao;

  public final WorkOrderEntity entity;

  public WriteTransaction(WorkOrderDao dao, WorkOrderEntity entity, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    int i = this.kind;
    WorkOrderEntity workOrderEntity = this.entity;
    WorkOrderDao workOrderDao = this.dao;
    // Kind 0 inserts or replaces, any other kind updates; both run inside one transaction
    switch (i) {
      case 0:
        {
          K1.u_2 database = workOrderDao.database;
          database.c();
          try {
            workOrderDao.insertAdapter.k(workOrderEntity);
            database.p();
          } finally {
            // j runs in a finally so the bracket is closed even if the write throws, and p is
            // reached only when the write returns normally.
            database.j();
          }
          return A2.s_2.a;
        }
      default:
        {
          K1.u_2 database = workOrderDao.database;
          database.c();
          try {
            workOrderDao.updateAdapter.i(workOrderEntity);
            database.p();
          } finally {
            database.j();
          }
          return A2.s_2.a;
        }
    }
  }
}
