/*
 * Runs one write of a GenerationLogEntity through the DAO's adapters, with kind choosing the
 * adapter: insertAdapter for 0 and updateAdapter for any other value. Both branches call c on the
 * DAO's database before the write and p after it, and they call j in a finally block, so j runs
 * whether or not the write throws.
 */
package app.data;

import java.util.concurrent.Callable;

public final class EntityWriteTask implements Callable {
    // 0 inserts the entity; any other value updates it.
    public final int kind;
    public final GenerationLogEntity entity;
    public final GenerationLogDao dao;

    public EntityWriteTask(GenerationLogDao dao, GenerationLogEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                K1.u_2 database = this.dao.database;
                database.c();
                try {
                    this.dao.insertAdapter.k(this.entity);
                    database.p();
                    // p is reached only when the write returns normally; an exception skips it and
                    // goes straight to j.
                    return A2.s_2.a;
                } finally {
                    database.j();
                }
            }
            default: {
                K1.u_2 database = this.dao.database;
                database.c();
                try {
                    this.dao.updateAdapter.i(this.entity);
                    database.p();
                    return A2.s_2.a;
                } finally {
                    database.j();
                }
            }
        }
    }
}
