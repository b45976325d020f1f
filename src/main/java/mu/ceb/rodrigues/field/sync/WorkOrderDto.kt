/*
 * Holds the eleven fields of one work order, all required and non-null; @JsonClass asks Moshi
 * codegen for a matching adapter.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WorkOrderDto(
    public val id: String,
    public val asset_id: String,
    public val title: String,
    public val description: String,
    public val status: String,
    public val priority: String,
    public val assigned_to: String,
    public val created_by: String,
    public val created_at_epoch_ms: Long,
    public val updated_at_epoch_ms: Long,
    public val photo_count: Int,
)
