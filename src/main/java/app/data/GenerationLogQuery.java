/*
 * Runs one prepared query against the DAO's database and turns the cursor into a list, with kind
 * picking the mapping. Kind 0 builds SourceTotalRow values from the first two columns, and every
 * other kind builds one GenerationLogEntity per row from named columns. GenerationLogDao passes
 * kind 0 for totals, 1 for the one-shot sync-state lookup, 2 for observeAll and 3 for
 * observeBetween; kind 3 falls to the default branch, whose code matches kind 2. Kind 1 calls k on
 * its query when the call ends, while kinds 0, 2 and 3 leave that to finalize, because a flow may
 * run the same task again.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import K1.x_2;
import N4.d_2;
import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;
import model.EnergySource;
import u0.c_2;

public final class GenerationLogQuery implements Callable {
    // Selects which query this task runs and what finalize() releases.
    public final int kind;
    public final GenerationLogDao dao;
    public final x_2 query;

    public GenerationLogQuery(GenerationLogDao dao, x_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = d_2.U(this.dao.database, this.query);
                try {
                    // getCount only sizes the list; an empty result returns an empty list.
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // EnergySource.valueOf needs the stored text to be an exact constant name,
                        // as written by name() in GenerationLogUpdater, and it throws for any
                        // other value. The finally block still closes the cursor when that
                        // happens.
                        EnergySource source = EnergySource.valueOf(cursor.getString(0));
                        double totalKwh = cursor.getDouble(1);
                        rows.add(new SourceTotalRow(source, totalKwh));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                CebRodriguesDatabase_Impl database = this.dao.database;
                x_2 sqlQuery = this.query;
                Cursor cursor = d_2.U(database, sqlQuery);
                try {
                    // The thirteen column indices are worked out once, before the loop, and reused
                    // for each row.
                    int idIndex = c_2.F(cursor, "id");
                    int assetIdIndex = c_2.F(cursor, "assetId");
                    int sourceIndex = c_2.F(cursor, "source");
                    int periodStartIndex = c_2.F(cursor, "periodStartEpochMs");
                    int periodEndIndex = c_2.F(cursor, "periodEndEpochMs");
                    int energyIndex = c_2.F(cursor, "energyKwh");
                    int peakIndex = c_2.F(cursor, "peakKw");
                    int uptimeIndex = c_2.F(cursor, "uptimeHours");
                    int capacityFactorIndex = c_2.F(cursor, "capacityFactorPct");
                    int notesIndex = c_2.F(cursor, "notes");
                    int recordedByIndex = c_2.F(cursor, "recordedBy");
                    int createdAtIndex = c_2.F(cursor, "createdAtEpochMs");
                    int syncStateIndex = c_2.F(cursor, "syncState");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each optional column is tested with isNull first, since getDouble alone
                        // cannot tell a NULL from a stored 0.0. The syncState text goes back
                        // through SyncStateConverter.toSyncState.
                        rows.add(new GenerationLogEntity(cursor.getString(idIndex), cursor.getString(assetIdIndex), EnergySource.valueOf(cursor.getString(sourceIndex)), cursor.getLong(periodStartIndex), cursor.getLong(periodEndIndex), cursor.getDouble(energyIndex), cursor.isNull(peakIndex) ? null : Double.valueOf(cursor.getDouble(peakIndex)), cursor.isNull(uptimeIndex) ? null : Double.valueOf(cursor.getDouble(uptimeIndex)), cursor.isNull(capacityFactorIndex) ? null : Double.valueOf(cursor.getDouble(capacityFactorIndex)), cursor.getString(notesIndex), cursor.getString(recordedByIndex), cursor.getLong(createdAtIndex), SyncStateConverter.toSyncState(cursor.getString(syncStateIndex))));
                    }
                    return rows;
                } finally {
                    // Closing the cursor comes before k, and both sit in finally, so they run even
                    // if mapping a row throws.
                    cursor.close();
                    sqlQuery.k();
                }
            }
            // Uses the same mapping as kind 1, but the query is kept for later runs and k is left
            // to finalize.
            case 2: {
                Cursor cursor = d_2.U(this.dao.database, this.query);
                try {
                    int idIndex = c_2.F(cursor, "id");
                    int assetIdIndex = c_2.F(cursor, "assetId");
                    int sourceIndex = c_2.F(cursor, "source");
                    int periodStartIndex = c_2.F(cursor, "periodStartEpochMs");
                    int periodEndIndex = c_2.F(cursor, "periodEndEpochMs");
                    int energyIndex = c_2.F(cursor, "energyKwh");
                    int peakIndex = c_2.F(cursor, "peakKw");
                    int uptimeIndex = c_2.F(cursor, "uptimeHours");
                    int capacityFactorIndex = c_2.F(cursor, "capacityFactorPct");
                    int notesIndex = c_2.F(cursor, "notes");
                    int recordedByIndex = c_2.F(cursor, "recordedBy");
                    int createdAtIndex = c_2.F(cursor, "createdAtEpochMs");
                    int syncStateIndex = c_2.F(cursor, "syncState");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(new GenerationLogEntity(cursor.getString(idIndex), cursor.getString(assetIdIndex), EnergySource.valueOf(cursor.getString(sourceIndex)), cursor.getLong(periodStartIndex), cursor.getLong(periodEndIndex), cursor.getDouble(energyIndex), cursor.isNull(peakIndex) ? null : Double.valueOf(cursor.getDouble(peakIndex)), cursor.isNull(uptimeIndex) ? null : Double.valueOf(cursor.getDouble(uptimeIndex)), cursor.isNull(capacityFactorIndex) ? null : Double.valueOf(cursor.getDouble(capacityFactorIndex)), cursor.getString(notesIndex), cursor.getString(recordedByIndex), cursor.getLong(createdAtIndex), SyncStateConverter.toSyncState(cursor.getString(syncStateIndex))));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = d_2.U(this.dao.database, this.query);
                try {
                    int idIndex = c_2.F(cursor, "id");
                    int assetIdIndex = c_2.F(cursor, "assetId");
                    int sourceIndex = c_2.F(cursor, "source");
                    int periodStartIndex = c_2.F(cursor, "periodStartEpochMs");
                    int periodEndIndex = c_2.F(cursor, "periodEndEpochMs");
                    int energyIndex = c_2.F(cursor, "energyKwh");
                    int peakIndex = c_2.F(cursor, "peakKw");
                    int uptimeIndex = c_2.F(cursor, "uptimeHours");
                    int capacityFactorIndex = c_2.F(cursor, "capacityFactorPct");
                    int notesIndex = c_2.F(cursor, "notes");
                    int recordedByIndex = c_2.F(cursor, "recordedBy");
                    int createdAtIndex = c_2.F(cursor, "createdAtEpochMs");
                    int syncStateIndex = c_2.F(cursor, "syncState");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(new GenerationLogEntity(cursor.getString(idIndex), cursor.getString(assetIdIndex), EnergySource.valueOf(cursor.getString(sourceIndex)), cursor.getLong(periodStartIndex), cursor.getLong(periodEndIndex), cursor.getDouble(energyIndex), cursor.isNull(peakIndex) ? null : Double.valueOf(cursor.getDouble(peakIndex)), cursor.isNull(uptimeIndex) ? null : Double.valueOf(cursor.getDouble(uptimeIndex)), cursor.isNull(capacityFactorIndex) ? null : Double.valueOf(cursor.getDouble(capacityFactorIndex)), cursor.getString(notesIndex), cursor.getString(recordedByIndex), cursor.getLong(createdAtIndex), SyncStateConverter.toSyncState(cursor.getString(syncStateIndex))));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kinds 0, 2 and 3 get their only k call here. finalize runs only when the collector
        // reclaims the task, at no set time, so for these kinds k may come long after the flow
        // stops. Kind 1 already called k in call and, like any other kind, only reaches
        // super.finalize.
        switch (this.kind) {
            case 0:
                this.query.k();
                return;
            case 2:
                this.query.k();
                return;
            case 3:
                this.query.k();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
