/*
 * Reads and writes the generation_logs table through one database instance, which it shares with
 * the insert adapter, the update adapter and the delete statement built in the constructor. The
 * observe methods hand a GenerationLogQuery to CoroutinesRoom.createFlow, which reruns it whenever
 * generation_logs changes. The writes and getBySyncState pass a callable to K1.g_2 along with the
 * caller's continuation. Each write calls the database's c, p and j in that order, with j in a
 * finally block.
 */
package app.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import K1.x_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import model.SyncState;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;
import sql.SharedStatement;

public final class GenerationLogDao implements GenerationLogDaoApi {
    public final SyncStateConverter converter;
    public final CebRodriguesDatabase_Impl database;
    public final SharedStatement deleteAllStatement;
    public final EntityInsertionAdapter insertAdapter;
    public final GenerationLogUpdater updateAdapter;

    public GenerationLogDao(CebRodriguesDatabase_Impl db) {
        SyncStateConverter typeConverter = new SyncStateConverter(12);
        this.converter = typeConverter;
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter(this, db, 1);
        this.updateAdapter = new GenerationLogUpdater(this, db, 0);
        this.deleteAllStatement = new SharedStatement(db, 20);
    }

    @Override
    public final Flow<List<GenerationLogEntity>> observeAll() {
        // Rows come newest period first, and ties go to the newest creation time; kind 2 maps
        // every column into a GenerationLogEntity.
        x_2 query = x_2.b("SELECT * FROM generation_logs ORDER BY periodStartEpochMs DESC, createdAtEpochMs DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"generation_logs"}, new GenerationLogQuery(this, query, 2));
    }

    @Override
    public final Flow<List<GenerationLogEntity>> observeBetween(long startMs, long endMs) {
        // BETWEEN includes both ends, so with 1000 and 2000 a row whose period starts at exactly
        // 2000 is returned. Only the period start is tested, so a period that runs past endMs
        // still matches.
        x_2 query = x_2.b("SELECT * FROM generation_logs WHERE periodStartEpochMs BETWEEN ? AND ? ORDER BY periodStartEpochMs DESC, createdAtEpochMs DESC", 2);
        query.M(startMs, 1);
        query.M(endMs, 2);
        return CoroutinesRoom.createFlow(database, false, new String[]{"generation_logs"}, new GenerationLogQuery(this, query, 3));
    }

    @Override
    public final Flow<List<SourceTotalRow>> observeTotalsBetween(long startMs, long endMs) {
        // Source first and the sum second: GenerationLogQuery kind 0 reads the columns by position.
        x_2 query = x_2.b("SELECT source, SUM(energyKwh) FROM generation_logs WHERE periodStartEpochMs BETWEEN ? AND ? GROUP BY source ORDER BY SUM(energyKwh) DESC", 2);
        query.M(startMs, 1);
        query.M(endMs, 2);
        return CoroutinesRoom.createFlow(database, false, new String[]{"generation_logs"}, new GenerationLogQuery(this, query, 0));
    }

    @Override
    public final Object insert(GenerationLogEntity log, Continuation<? super Unit> continuation) {
        return K1.g_2.c(database, new EntityWriteTask(this, log, 0), continuation);
    }

    @Override
    public final Object insertInTransaction(GenerationLogEntity log, Continuation<? super Unit> continuation) {
        return insert(log, continuation);
    }

    @Override
    public final Object insertAll(List<GenerationLogEntity> logs, Continuation<? super Unit> continuation) {
        // A single c, p and j pair surrounds the whole loop. If any insert throws, p is never
        // reached for the batch, and j still runs in the finally block.
        return K1.g_2.c(database, () -> {
            database.c();
            try {
                for (GenerationLogEntity log : logs) {
                    insertAdapter.k(log);
                }
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.j();
            }
        }, continuation);
    }

    @Override
    public final Object getBySyncState(List<? extends SyncState> states, Continuation<? super List<GenerationLogEntity>> continuation) {
        StringBuilder sql = new StringBuilder("SELECT * FROM generation_logs WHERE syncState IN (");
        // One placeholder is added per state, so two states give IN (?,?), and the loop below
        // passes their converted strings at positions 1 and 2.
        StringUtil.appendPlaceholders(sql, states.size());
        sql.append(")");
        x_2 query = x_2.b(sql.toString(), states.size());
        for (int i = 0; i < states.size(); i++) {
            query.B(SyncStateConverter.fromSyncState(states.get(i)), i + 1);
        }
        // Kind 1 calls k on this query when its single run ends, since no flow reruns it.
        return K1.g_2.d(database, new CancellationSignal(), new GenerationLogQuery(this, query, 1), continuation);
    }

    @Override
    public final Object deleteById(String id, Continuation<? super Unit> continuation) {
        return K1.g_2.c(database, () -> {
            // The statement is acquired before c and handed to release in the outer finally, so
            // release follows the acquire even when the delete or the c, p and j sequence throws.
            SupportSQLiteStatement delete = deleteAllStatement.acquire();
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
                deleteAllStatement.release(delete);
            }
        }, continuation);
    }
}
