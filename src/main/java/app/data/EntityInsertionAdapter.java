/*
 * Produces the insert SQL and the per-field writes for three tables, chosen by the kind given to
 * the constructor: 0 for assets, 1 for generation_logs and anything else for work_orders. e()
 * returns the INSERT OR REPLACE text. h takes an entity and walks its fields in the same column
 * order, passing each one with its 1-based position to the statement. The owner must be the DAO
 * matching the kind, because h casts it to AssetDao, GenerationLogDao or WorkOrderDao.
 */
package app.data;

import model.AssetKind;
import model.EnergySource;
import model.Priority;
import model.WorkOrderStatus;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

public final class EntityInsertionAdapter extends K1.j {
  /**
   * Both e() and h read this value, so the SQL text and the field order always come from the same
   * branch. Any value other than 0 or 1 falls through to work_orders.
   */
  public final int kind;

  public final Object owner;

  public EntityInsertionAdapter(Object owner,
      CebRodriguesDatabase_Impl cebRodriguesDatabase_Impl,
      int kind) {
    super(cebRodriguesDatabase_Impl);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final String e() {
    switch (this.kind) {
      case 0:
        // OR REPLACE replaces a row that conflicts on a unique key instead of failing the insert,
        // so writing an asset that clashes with a stored row overwrites that row.
        return "INSERT OR REPLACE INTO `assets` (`id`,`name`,`siteCode`,`kind`,`primarySource`,`latitude`,`longitude`,`notes`,`isActive`,`updatedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 1:
        return "INSERT OR REPLACE INTO `generation_logs` (`id`,`assetId`,`source`,`periodStartEpochMs`,`periodEndEpochMs`,`energyKwh`,`peakKw`,`uptimeHours`,`capacityFactorPct`,`notes`,`recordedBy`,`createdAtEpochMs`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `work_orders` (`id`,`assetId`,`title`,`description`,`status`,`priority`,`assignedTo`,`createdBy`,`checklistJson`,`photoUrisJson`,`createdAtEpochMs`,`updatedAtEpochMs`,`closedAtEpochMs`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void h(P1.i_2 sqliteStatement, Object obj) {
    switch (this.kind) {
      case 0:
        // Positions 1 to 10 follow the column list of the kind 0 SQL. Reordering either side
        // shifts every later value into the wrong column.
        AssetEntity assetEntity = (AssetEntity) obj;
        sqliteStatement.B(assetEntity.id, 1);
        sqliteStatement.B(assetEntity.name, 2);
        sqliteStatement.B(assetEntity.siteCode, 3);
        SyncStateConverter assetTracker = ((AssetDao) this.owner).tracker;
        AssetKind assetKind = assetEntity.kind;
        O2.k_2.f(assetKind, "v");
        // Enums are written by name(), the text that AssetDao's valueOf parses back, so renaming a
        // constant leaves stored rows unreadable.
        sqliteStatement.B(assetKind.name(), 4);
        EnergySource energySource = assetEntity.primarySource;
        O2.k_2.f(energySource, "v");
        sqliteStatement.B(energySource.name(), 5);
        Double latitude = assetEntity.latitude;
        // Each nullable column takes a separate call with only the position when its value is
        // null.
        if (latitude == null) {
            sqliteStatement.A(6);
        } else {
            sqliteStatement.r(latitude, 6);
        }
        Double longitude = assetEntity.longitude;
        if (longitude == null) {
            sqliteStatement.A(7);
        } else {
            sqliteStatement.r(longitude, 7);
        }
        sqliteStatement.B(assetEntity.notes, 8);
        // The boolean becomes 1 or 0, the same encoding AssetDao binds when it filters on
        // isActive.
        sqliteStatement.M(assetEntity.isActive ? 1L : 0L, 9);
        sqliteStatement.M(assetEntity.updatedAtEpochMs, 10);
        return;
      case 1:
        GenerationLogEntity generationLogEntity = (GenerationLogEntity) obj;
        sqliteStatement.B(generationLogEntity.id, 1);
        sqliteStatement.B(generationLogEntity.assetId, 2);
        SyncStateConverter logConverter = ((GenerationLogDao) this.owner).converter;
        EnergySource logSource = generationLogEntity.source;
        O2.k_2.f(logSource, "v");
        sqliteStatement.B(logSource.name(), 3);
        sqliteStatement.M(generationLogEntity.periodStartEpochMs, 4);
        sqliteStatement.M(generationLogEntity.periodEndEpochMs, 5);
        // energyKwh has no null branch, unlike peakKw, uptimeHours and capacityFactorPct at
        // positions 7 to 9.
        sqliteStatement.r(generationLogEntity.energyKwh, 6);
        Double peakKw = generationLogEntity.peakKw;
        if (peakKw == null) {
            sqliteStatement.A(7);
        } else {
            sqliteStatement.r(peakKw, 7);
        }
        Double uptimeHours = generationLogEntity.uptimeHours;
        if (uptimeHours == null) {
            sqliteStatement.A(8);
        } else {
            sqliteStatement.r(uptimeHours, 8);
        }
        Double capacityFactorPct = generationLogEntity.capacityFactorPct;
        if (capacityFactorPct == null) {
            sqliteStatement.A(9);
        } else {
            sqliteStatement.r(capacityFactorPct, 9);
        }
        sqliteStatement.B(generationLogEntity.notes, 10);
        sqliteStatement.B(generationLogEntity.recordedBy, 11);
        sqliteStatement.M(generationLogEntity.createdAtEpochMs, 12);
        sqliteStatement.B(SyncStateConverter.fromSyncState(generationLogEntity.syncState), 13);
        return;
      default:
        WorkOrderEntity workOrderEntity = (WorkOrderEntity) obj;
        sqliteStatement.B(workOrderEntity.id, 1);
        sqliteStatement.B(workOrderEntity.assetId, 2);
        sqliteStatement.B(workOrderEntity.title, 3);
        sqliteStatement.B(workOrderEntity.description, 4);
        SyncStateConverter workOrderTracker = ((WorkOrderDao) this.owner).tracker;
        WorkOrderStatus workOrderStatus = workOrderEntity.status;
        O2.k_2.f(workOrderStatus, "v");
        sqliteStatement.B(workOrderStatus.name(), 5);
        Priority priority = workOrderEntity.priority;
        O2.k_2.f(priority, "v");
        sqliteStatement.B(priority.name(), 6);
        sqliteStatement.B(workOrderEntity.assignedTo, 7);
        sqliteStatement.B(workOrderEntity.createdBy, 8);
        sqliteStatement.B(workOrderEntity.checklistJson, 9);
        sqliteStatement.B(workOrderEntity.photoUrisJson, 10);
        sqliteStatement.M(workOrderEntity.createdAtEpochMs, 11);
        sqliteStatement.M(workOrderEntity.updatedAtEpochMs, 12);
        // closedAtEpochMs is the only nullable work order column, and the masked WorkOrderEntity
        // constructor always leaves it null.
        Long closedAt = workOrderEntity.closedAtEpochMs;
        if (closedAt == null) {
            sqliteStatement.A(13);
        } else {
            sqliteStatement.M(closedAt.longValue(), 13);
        }
        // syncState is written as the text from SyncStateConverter.fromSyncState, the same form
        // WorkOrderDao binds when it filters by sync state.
        sqliteStatement.B(SyncStateConverter.fromSyncState(workOrderEntity.syncState), 14);
        return;
    }
  }
}
