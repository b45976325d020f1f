/*
 * Runs one prepared Room query against the work-order database and turns the cursor into a result
 * chosen by queryKind. Kinds 0 and 2 return the first row as a WorkOrderEntity, or null if there
 * is none. Kind 3 returns the integer in the first column of the first row. Kind 1 and every value
 * other than 0, 2 or 3 return all rows as a list. Kinds 0 and 1 release the query in call, while
 * kinds 2, 3 and 4 leave that to finalize.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.Priority;
import model.SyncState;
import model.WorkOrderStatus;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

public final class TaskQueryCallable implements Callable {
    /**
     * Fixed at construction; it decides both how call reads the cursor and whether finalize
     * releases the query.
     */
    public final int queryKind;
    /**
     * Only its database field is used, as the target of the query.
     */
    public final WorkOrderDao dao;
    /**
     * Prepared statement with its arguments already bound. It is released after the read for kinds
     * 0 and 1, and in finalize for kinds 2, 3 and 4.
     */
    public final RoomSQLiteQuery query;

    public TaskQueryCallable(WorkOrderDao dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Each case opens its own cursor, maps it and closes it in finally. The cases differ in
        // how many rows they read, in the result type and in whether the query is released here.
        switch (this.queryKind) {
            case 0:
                {
                    CebRodriguesDatabase_Impl database = dao.database;
                    RoomSQLiteQuery query = this.query;
                    // The cursor is opened before the try, so if opening fails there is nothing to
                    // close and the query is not released on that path.
                    Cursor cursor = N4.d_2.U(database, query);
                    Object result;
                    try {
                        // Column positions are looked up by name once, before any row is read. A
                        // missing column makes getColumnIndexOrThrow throw, and the finally block
                        // still closes the cursor and releases the query.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int assignedToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedTo");
                        int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                        int checklistJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checklistJson");
                        int photoUrisJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrisJson");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtEpochMs");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtEpochMs");
                        int closedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closedAtEpochMs");
                        int syncStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                        // Only the first row is read. Extra rows are ignored, and an empty result
                        // leaves result null.
                        boolean moveToFirst = cursor.moveToFirst();
                        Long closedAt = null;
                        result = null;
                        if (moveToFirst) {
                            String id = cursor.getString(idIndex);
                            String assetId = cursor.getString(assetIdIndex);
                            String title = cursor.getString(titleIndex);
                            String description = cursor.getString(descriptionIndex);
                            String statusName = cursor.getString(statusIndex);
                            // Status and priority are stored as enum constant names. A name with
                            // no matching constant makes valueOf throw IllegalArgumentException.
                            WorkOrderStatus status = WorkOrderStatus.valueOf(statusName);
                            String priorityName = cursor.getString(priorityIndex);
                            Priority priority = Priority.valueOf(priorityName);
                            String assignedTo = cursor.getString(assignedToIndex);
                            String createdBy = cursor.getString(createdByIndex);
                            String checklistJson = cursor.getString(checklistJsonIndex);
                            String photoUrisJson = cursor.getString(photoUrisJsonIndex);
                            // Creation and update times are read as plain longs with no null
                            // check, unlike the close time.
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            // closedAtEpochMs is nullable, so isNull is checked first; this keeps
                            // a missing close time as null rather than a number.
                            if (!cursor.isNull(closedAtIndex)) {
                                closedAt = cursor.getLong(closedAtIndex);
                            }
                            // The sync state text is converted through SyncStateConverter rather
                            // than valueOf.
                            SyncState syncState = SyncStateConverter.toSyncState(cursor.getString(syncStateIndex));
                            // Fourteen values in constructor order: id through photo URIs, then
                            // the created, updated and closed times, then the sync state.
                            result = new WorkOrderEntity(id, assetId, title, description, status, priority, assignedTo, createdBy, checklistJson, photoUrisJson,
                                    createdAt, updatedAt, closedAt, syncState);
                        }
                    } finally {
                        // Runs on both the normal and the throwing path, so each call closes the
                        // cursor and releases the query once.
                        cursor.close();
                        query.release();
                    }
                    return result;
                }
            case 1:
                {
                    CebRodriguesDatabase_Impl database = dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = N4.d_2.U(database, query);
                    ArrayList<WorkOrderEntity> list;
                    try {
                        // The same fourteen columns as kind 0, looked up once before the loop so
                        // that each row costs only reads by position.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int assignedToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedTo");
                        int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                        int checklistJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checklistJson");
                        int photoUrisJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrisJson");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtEpochMs");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtEpochMs");
                        int closedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closedAtEpochMs");
                        int syncStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                        // Kind 1 reads every row in cursor order. getCount sizes the list up
                        // front, and an empty result gives an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so the first moveToNext lands on
                        // row 0 and the loop stops after the last row.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String assetId = cursor.getString(assetIdIndex);
                            String title = cursor.getString(titleIndex);
                            String description = cursor.getString(descriptionIndex);
                            String statusName = cursor.getString(statusIndex);
                            WorkOrderStatus status = WorkOrderStatus.valueOf(statusName);
                            String priorityName = cursor.getString(priorityIndex);
                            Priority priority = Priority.valueOf(priorityName);
                            String assignedTo = cursor.getString(assignedToIndex);
                            String createdBy = cursor.getString(createdByIndex);
                            String checklistJson = cursor.getString(checklistJsonIndex);
                            String photoUrisJson = cursor.getString(photoUrisJsonIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            // Same nullable handling as kind 0, written as a conditional: null
                            // when the column is NULL, otherwise the boxed long.
                            Long closedAt = cursor.isNull(closedAtIndex) ? null : Long.valueOf(cursor.getLong(closedAtIndex));
                            SyncState syncState = SyncStateConverter.toSyncState(cursor.getString(syncStateIndex));
                            // Each row becomes a new WorkOrderEntity appended in cursor order. An
                            // unknown status or priority name stops the whole call with an
                            // exception, and the partial list is not returned.
                            list.add(new WorkOrderEntity(id, assetId, title, description, status, priority, assignedTo, createdBy, checklistJson,
                                    photoUrisJson, createdAt, updatedAt, closedAt, syncState));
                        }
                    } finally {
                        cursor.close();
                        // As in kind 0, the query is released right after use.
                        query.release();
                    }
                    return list;
                }
            case 2:
                {
                    // Kind 2 reads the same optional first row as kind 0 but leaves the query
                    // unreleased for finalize.
                    Cursor cursor = N4.d_2.U(dao.database, this.query);
                    Object result;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int assignedToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedTo");
                        int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                        int checklistJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checklistJson");
                        int photoUrisJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrisJson");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtEpochMs");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtEpochMs");
                        int closedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closedAtEpochMs");
                        int syncStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                        boolean moveToFirst = cursor.moveToFirst();
                        Long closedAt = null;
                        result = null;
                        if (moveToFirst) {
                            String id = cursor.getString(idIndex);
                            String assetId = cursor.getString(assetIdIndex);
                            String title = cursor.getString(titleIndex);
                            String description = cursor.getString(descriptionIndex);
                            String statusName = cursor.getString(statusIndex);
                            WorkOrderStatus status = WorkOrderStatus.valueOf(statusName);
                            String priorityName = cursor.getString(priorityIndex);
                            Priority priority = Priority.valueOf(priorityName);
                            String assignedTo = cursor.getString(assignedToIndex);
                            String createdBy = cursor.getString(createdByIndex);
                            String checklistJson = cursor.getString(checklistJsonIndex);
                            String photoUrisJson = cursor.getString(photoUrisJsonIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            if (!cursor.isNull(closedAtIndex)) {
                                closedAt = cursor.getLong(closedAtIndex);
                            }
                            SyncState syncState = SyncStateConverter.toSyncState(cursor.getString(syncStateIndex));
                            result = new WorkOrderEntity(id, assetId, title, description, status, priority, assignedTo, createdBy, checklistJson, photoUrisJson,
                                    createdAt, updatedAt, closedAt, syncState);
                        }
                    } finally {
                        cursor.close();
                    }
                    return result;
                }
            case 3:
                {
                    // Kind 3 does no column lookup by name and reads column 0 by position.
                    Cursor cursor = N4.d_2.U(dao.database, this.query);
                    try {
                        // Returns the integer in column 0 of the first row, or 0 when no row comes
                        // back; either way it is boxed as an Integer.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        // The cursor is closed after the return value is computed, but the query
                        // stays held for finalize.
                        cursor.close();
                    }
                }
            default:
                {
                    // Kind 4, and any kind not handled above, reads all rows into a list exactly
                    // as kind 1 does but keeps the query unreleased.
                    Cursor cursor = N4.d_2.U(dao.database, this.query);
                    ArrayList<WorkOrderEntity> list;
                    try {
                        // Same name-based column lookup as the other entity reads, so a renamed
                        // column fails here before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int assignedToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedTo");
                        int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                        int checklistJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checklistJson");
                        int photoUrisJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrisJson");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtEpochMs");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtEpochMs");
                        int closedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closedAtEpochMs");
                        int syncStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                        list = new ArrayList<>(cursor.getCount());
                        // One entity per row, mapped the same way as in kind 1.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String assetId = cursor.getString(assetIdIndex);
                            String title = cursor.getString(titleIndex);
                            String description = cursor.getString(descriptionIndex);
                            String statusName = cursor.getString(statusIndex);
                            WorkOrderStatus status = WorkOrderStatus.valueOf(statusName);
                            String priorityName = cursor.getString(priorityIndex);
                            Priority priority = Priority.valueOf(priorityName);
                            String assignedTo = cursor.getString(assignedToIndex);
                            String createdBy = cursor.getString(createdByIndex);
                            String checklistJson = cursor.getString(checklistJsonIndex);
                            String photoUrisJson = cursor.getString(photoUrisJsonIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            Long closedAt = cursor.isNull(closedAtIndex) ? null : Long.valueOf(cursor.getLong(closedAtIndex));
                            SyncState syncState = SyncStateConverter.toSyncState(cursor.getString(syncStateIndex));
                            list.add(new WorkOrderEntity(id, assetId, title, description, status, priority, assignedTo, createdBy, checklistJson,
                                    photoUrisJson, createdAt, updatedAt, closedAt, syncState));
                        }
                    } finally {
                        // Only the cursor is closed here; for kind 4 the query is released in
                        // finalize.
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    // Observed queries keep their statement until this callable is finalized
    @Override
    public void finalize() throws Throwable {
        // Kinds 2, 3 and 4 release the held query when the garbage collector reclaims this object,
        // at no fixed time. Every other kind defers to Object.finalize, and kinds 0 and 1 have
        // already released theirs in call.
        switch (queryKind) {
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            case 4:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
