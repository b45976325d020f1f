package app.field.repository;

import java.util.List;

import app.data.GenerationLogEntity;
import app.data.WorkOrderEntity;
import model.SyncState;

/**
 * Combine transform of (all generation logs, all work orders): kind 1 counts the records not yet SYNCED, the
 * dashboard's pending-sync figure.
 */
public final class FlowTransform implements N2.o_2 {
    public final int kind;

    public FlowTransform(int arity, E2.d_2 completion, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object u(Object logs, Object orders, Object continuation) {
        int pending = 0;
        for (Object log : (List) logs) {
            if (((GenerationLogEntity) log).syncState != SyncState.SYNCED) {
                pending++;
            }
        }
        for (Object order : (List) orders) {
            if (((WorkOrderEntity) order).syncState != SyncState.SYNCED) {
                pending++;
            }
        }
        return Integer.valueOf(pending);
    }
}
