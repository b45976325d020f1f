/*
 * JSON shape of one generation log entry, with property names that match the wire keys; source,
 * peak_kw and uptime_hours may be null.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerationLogDto(
  val id: String,
  val asset_id: String,
  val source: String?,
  val period_start_epoch_ms: Long,
  val period_end_epoch_ms: Long,
  val energy_kwh: Double,
  val peak_kw: Double?,
  val uptime_hours: Double?,
  val notes: String,
  val recorded_by: String,
)
