/*
 * Immutable snapshot of one work_orders row. The full constructor takes all fourteen columns. A
 * masked constructor creates a new order with fixed defaults, and the static copy derives a
 * changed order from an existing one, with mask bits deciding which values come from the
 * arguments. equals and hashCode cover every field.
 */
package app.data;

import hashing.HashCombiner;
import model.Priority;
import model.SyncState;
import model.WorkOrderStatus;
import util.HashUtil;

public final class WorkOrderEntity {
  public final String assignedTo;
  public final String assetId;
  public final String checklistJson;
  /**
   * This field is nullable, unlike the other object fields, and the masked constructor always sets
   * it to null.
   */
  public final Long closedAtEpochMs;
  public final String createdBy;
  public final long createdAtEpochMs;
  public final String description;

  public final String id;
  public final Priority priority;
  public final String photoUrisJson;
  public final WorkOrderStatus status;
  /**
   * It is persisted as the text from SyncStateConverter.fromSyncState, which WorkOrderDao also
   * uses to filter by sync state.
   */
  public final SyncState syncState;
  public final String title;
  public final long updatedAtEpochMs;

  public WorkOrderEntity(String id, String assetId, String title, String description,
      WorkOrderStatus workOrderStatus, Priority priority, String assignedTo,
      String createdBy, String checklistJson, String photoUrisJson, long createdAtEpochMs,
      long updatedAtEpochMs, Long closedAtEpochMs,
      SyncState syncState) {
    // closedAtEpochMs is the only object parameter not passed to O2.k_2.f.
    O2.k_2.f(id, "id");
    O2.k_2.f(assetId, "assetId");
    O2.k_2.f(title, "title");
    O2.k_2.f(description, "description");
    O2.k_2.f(workOrderStatus, "status");
    O2.k_2.f(priority, "priority");
    O2.k_2.f(assignedTo, "assignedTo");
    O2.k_2.f(createdBy, "createdBy");
    O2.k_2.f(checklistJson, "checklistJson");
    O2.k_2.f(photoUrisJson, "photoUrisJson");
    O2.k_2.f(syncState, "syncState");
    this.id = id;
    this.assetId = assetId;
    this.title = title;
    this.description = description;
    this.status = workOrderStatus;
    this.priority = priority;
    this.assignedTo = assignedTo;
    this.createdBy = createdBy;
    this.checklistJson = checklistJson;
    this.photoUrisJson = photoUrisJson;
    this.createdAtEpochMs = createdAtEpochMs;
    this.updatedAtEpochMs = updatedAtEpochMs;
    this.closedAtEpochMs = closedAtEpochMs;
    this.syncState = syncState;
  }

  // Bits in mask select defaults: status OPEN, current time for the timestamps
  public WorkOrderEntity(String id, String assetId, String title,
      String description, WorkOrderStatus workOrderStatus, Priority priority,
      String assignedTo, String createdBy, long createdAtEpochMs, long updatedAtEpochMs,
      SyncState syncState, int mask) {
    // The checklist and photo lists always start as the string "[]", and closedAtEpochMs as null.
    // With mask 3088 (16 | 1024 | 2048), status becomes OPEN and both timestamps come from the
    // clock. The two readings are separate calls and can differ by a millisecond.
    this(id, assetId, title, description, (mask & 16) != 0 ? WorkOrderStatus.OPEN
        : workOrderStatus, priority, assignedTo, createdBy, "[]", "[]",
        (mask & 1024) != 0 ? System.currentTimeMillis() : createdAtEpochMs,
        (mask & 2048) != 0 ? System.currentTimeMillis() : updatedAtEpochMs, null, syncState);
  }

  // Bits in mask select which fields are kept from the source entity
  public static WorkOrderEntity copy(
      WorkOrderEntity workOrderEntity, String description, WorkOrderStatus workOrderStatus,
      String photoUrisJson, long updatedAtEpochMs, Long closedAtEpochMs,
      SyncState syncState, int mask) {
    // In copy, a set bit keeps the source value and a clear bit takes the argument: 8 for
    // description, 16 for status, 512 for photoUrisJson, 2048 for updatedAtEpochMs and 4096 for
    // closedAtEpochMs. Bits 16 and 2048 mean "use the default" in the constructor but "keep the
    // source" here.
    String id = workOrderEntity.id;
    String assetId = workOrderEntity.assetId;
    String title = workOrderEntity.title;
    String newDescription = (mask & 8) != 0 ? workOrderEntity.description : description;
    WorkOrderStatus newStatus = (mask & 16) != 0 ? workOrderEntity.status : workOrderStatus;
    // Identity, assignment, creation time and the checklist always come from the source, never
    // from the arguments.
    Priority priority = workOrderEntity.priority;
    String assignedTo = workOrderEntity.assignedTo;
    String createdBy = workOrderEntity.createdBy;
    String checklistJson = workOrderEntity.checklistJson;
    String newPhotoUrisJson = (mask & 512) != 0 ? workOrderEntity.photoUrisJson : photoUrisJson;
    long createdAtEpochMs = workOrderEntity.createdAtEpochMs;
    long newUpdatedAtEpochMs = (mask & 2048) != 0 ? workOrderEntity.updatedAtEpochMs : updatedAtEpochMs;
    // With mask 4616 (8 | 512 | 4096), the result takes the new status, updatedAtEpochMs and
    // syncState and keeps the description, photos and closedAtEpochMs. Mask 0 takes all six
    // arguments.
    Long newClosedAtEpochMs = (mask & 4096) != 0 ? workOrderEntity.closedAtEpochMs : closedAtEpochMs;
    // These checks repeat the names the constructor checks. syncState is not in this list, but the
    // constructor receives it.
    O2.k_2.f(id, "id");
    O2.k_2.f(assetId, "assetId");
    O2.k_2.f(title, "title");
    O2.k_2.f(newDescription, "description");
    O2.k_2.f(newStatus, "status");
    O2.k_2.f(priority, "priority");
    O2.k_2.f(assignedTo, "assignedTo");
    O2.k_2.f(createdBy, "createdBy");
    O2.k_2.f(checklistJson, "checklistJson");
    O2.k_2.f(newPhotoUrisJson, "photoUrisJson");
    // syncState always comes from the argument, because no mask bit keeps the source's value.
    return new WorkOrderEntity(id, assetId, title, newDescription, newStatus, priority,
        assignedTo, createdBy, checklistJson, newPhotoUrisJson, createdAtEpochMs,
        newUpdatedAtEpochMs, newClosedAtEpochMs, syncState);
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkOrderEntity)) {
      return false;
    }
    WorkOrderEntity workOrderEntity = (WorkOrderEntity) o;
    String otherId = workOrderEntity.id;
    if (!O2.k_2.a(this.id, otherId)) {
      return false;
    }
    if (!O2.k_2.a(this.assetId, workOrderEntity.assetId)) {
      return false;
    }
    if (!O2.k_2.a(this.title, workOrderEntity.title)) {
      return false;
    }
    if (!O2.k_2.a(this.description, workOrderEntity.description)) {
      return false;
    }
    if (this.status != workOrderEntity.status) {
      return false;
    }
    if (this.priority != workOrderEntity.priority) {
      return false;
    }
    if (!O2.k_2.a(this.assignedTo, workOrderEntity.assignedTo)) {
      return false;
    }
    if (!O2.k_2.a(this.createdBy, workOrderEntity.createdBy)) {
      return false;
    }
    if (!O2.k_2.a(this.checklistJson,
        workOrderEntity.checklistJson)) {
      return false;
    }
    if (!O2.k_2.a(this.photoUrisJson,
        workOrderEntity.photoUrisJson)) {
      return false;
    }
    // Timestamps are compared as primitives, while closedAtEpochMs goes through O2.k_2.a because
    // it may be null.
    if (this.createdAtEpochMs != workOrderEntity.createdAtEpochMs) {
      return false;
    }
    if (this.updatedAtEpochMs != workOrderEntity.updatedAtEpochMs) {
      return false;
    }
    if (!O2.k_2.a(this.closedAtEpochMs,
        workOrderEntity.closedAtEpochMs)) {
      return false;
    }
    // The comparison runs in declaration order over all fourteen fields, so a copy that changes
    // only syncState is unequal to its source.
    return this.syncState == workOrderEntity.syncState;
  }

  public final int hashCode() {
    // Fields are folded with a multiply by 31 between steps, in the same order equals uses, so
    // equal orders hash alike.
    int base = HashCombiner.combine(
        HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.assetId),
            31, this.title), 31, this.description);
    int withStatus = (this.status.hashCode() + base) * 31;
    int withTimes = HashUtil.combineLong(HashUtil.combineLong(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
        HashCombiner.combine((this.priority.hashCode() + withStatus) * 31,
            31, this.assignedTo), 31, this.createdBy), 31, this.checklistJson),
        31, this.photoUrisJson), 31, this.createdAtEpochMs), 31,
        this.updatedAtEpochMs);
    Long closedAt = this.closedAtEpochMs;
    // A null closedAtEpochMs adds 0, and syncState is added last without a further multiply.
    return this.syncState.hashCode() + ((withTimes + (closedAt == null ? 0 : closedAt.hashCode())) * 31);
  }

  public final String toString() {
    // Every field is listed, including the JSON strings in full.
    StringBuilder sb = new StringBuilder("WorkOrderEntity(id=");
    sb.append(this.id);
    sb.append(", assetId=");
    sb.append(this.assetId);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", description=");
    sb.append(this.description);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", priority=");
    sb.append(this.priority);
    sb.append(", assignedTo=");
    sb.append(this.assignedTo);
    sb.append(", createdBy=");
    sb.append(this.createdBy);
    sb.append(", checklistJson=");
    sb.append(this.checklistJson);
    sb.append(", photoUrisJson=");
    sb.append(this.photoUrisJson);
    sb.append(", createdAtEpochMs=");
    sb.append(this.createdAtEpochMs);
    sb.append(", updatedAtEpochMs=");
    sb.append(this.updatedAtEpochMs);
    sb.append(", closedAtEpochMs=");
    sb.append(this.closedAtEpochMs);
    sb.append(", syncState=");
    sb.append(this.syncState);
    sb.append(")");
    return sb.toString();
  }
}
