/*
 * Supplies the SQL and the value binding for updating one row, either in generation_logs or in
 * work_orders depending on kind, by overriding e and h of K1.j. e returns an UPDATE OR ABORT
 * statement that rewrites every column of the row matched by id, and h passes the entity's fields
 * in the same order as the SET list. Kind 0 expects a GenerationLogDao owner and
 * GenerationLogEntity values, and any other kind expects a WorkOrderDao owner and WorkOrderEntity
 * values; a mismatch fails with ClassCastException at the cast.
 */
package app.data;

import P1.i_2;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;
import model.EnergySource;
import model.Priority;
import model.WorkOrderStatus;

public final class GenerationLogUpdater extends K1.j {
    // 0 updates generation logs; any other value updates work orders.
    public final int kind;
    public final Object owner;

    public GenerationLogUpdater(Object owner, CebRodriguesDatabase_Impl db, int kind) {
        super(db);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes SQLite stop this statement on a constraint conflict and undo its
                // changes, instead of replacing or ignoring the row. id is also in the SET list,
                // so the entity's id is written back onto the row it matched.
                return "UPDATE OR ABORT `generation_logs` SET `id` = ?,`assetId` = ?,`source` = ?,`periodStartEpochMs` = ?,`periodEndEpochMs` = ?,`energyKwh` = ?,`peakKw` = ?,`uptimeHours` = ?,`capacityFactorPct` = ?,`notes` = ?,`recordedBy` = ?,`createdAtEpochMs` = ?,`syncState` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `work_orders` SET `id` = ?,`assetId` = ?,`title` = ?,`description` = ?,`status` = ?,`priority` = ?,`assignedTo` = ?,`createdBy` = ?,`checklistJson` = ?,`photoUrisJson` = ?,`createdAtEpochMs` = ?,`updatedAtEpochMs` = ?,`closedAtEpochMs` = ?,`syncState` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void h(i_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                GenerationLogEntity generationLogEntity = (GenerationLogEntity) obj;
                // Positions 1 to 13 follow the SET list, and position 14 is the WHERE id, so the
                // id is passed twice.
                statement.B(generationLogEntity.id, 1);
                statement.B(generationLogEntity.assetId, 2);
                SyncStateConverter converter = ((GenerationLogDao) this.owner).converter;
                EnergySource energySource = generationLogEntity.source;
                O2.k_2.f(energySource, "v");
                // The source is stored as its enum constant name, which GenerationLogQuery turns
                // back into a constant with EnergySource.valueOf.
                statement.B(energySource.name(), 3);
                statement.M(generationLogEntity.periodStartEpochMs, 4);
                statement.M(generationLogEntity.periodEndEpochMs, 5);
                statement.r(generationLogEntity.energyKwh, 6);
                Double peakKw = generationLogEntity.peakKw;
                // A null optional value takes the A call at its position instead of r; the same
                // pattern repeats at positions 8 and 9.
                if (peakKw == null) {
                    statement.A(7);
                } else {
                    statement.r(peakKw.doubleValue(), 7);
                }
                Double uptimeHours = generationLogEntity.uptimeHours;
                if (uptimeHours == null) {
                    statement.A(8);
                } else {
                    statement.r(uptimeHours.doubleValue(), 8);
                }
                Double capacityFactorPct = generationLogEntity.capacityFactorPct;
                if (capacityFactorPct == null) {
                    statement.A(9);
                } else {
                    statement.r(capacityFactorPct.doubleValue(), 9);
                }
                statement.B(generationLogEntity.notes, 10);
                statement.B(generationLogEntity.recordedBy, 11);
                statement.M(generationLogEntity.createdAtEpochMs, 12);
                statement.B(SyncStateConverter.fromSyncState(generationLogEntity.syncState), 13);
                statement.B(generationLogEntity.id, 14);
                return;
            default:
                WorkOrderEntity workOrderEntity = (WorkOrderEntity) obj;
                // Work orders use fifteen positions: 1 to 14 follow the SET list, and 15 repeats
                // the id for WHERE. status and priority are stored as their enum constant names,
                // and closedAtEpochMs takes A at position 13 when it is null.
                statement.B(workOrderEntity.id, 1);
                statement.B(workOrderEntity.assetId, 2);
                statement.B(workOrderEntity.title, 3);
                statement.B(workOrderEntity.description, 4);
                SyncStateConverter workOrderConverter = ((WorkOrderDao) this.owner).tracker;
                WorkOrderStatus workOrderStatus = workOrderEntity.status;
                O2.k_2.f(workOrderStatus, "v");
                statement.B(workOrderStatus.name(), 5);
                Priority priority = workOrderEntity.priority;
                O2.k_2.f(priority, "v");
                statement.B(priority.name(), 6);
                statement.B(workOrderEntity.assignedTo, 7);
                statement.B(workOrderEntity.createdBy, 8);
                statement.B(workOrderEntity.checklistJson, 9);
                statement.B(workOrderEntity.photoUrisJson, 10);
                statement.M(workOrderEntity.createdAtEpochMs, 11);
                statement.M(workOrderEntity.updatedAtEpochMs, 12);
                Long closedAt = workOrderEntity.closedAtEpochMs;
                if (closedAt == null) {
                    statement.A(13);
                } else {
                    statement.M(closedAt.longValue(), 13);
                }
                statement.B(SyncStateConverter.fromSyncState(workOrderEntity.syncState), 14);
                statement.B(workOrderEntity.id, 15);
                return;
        }
    }
}
