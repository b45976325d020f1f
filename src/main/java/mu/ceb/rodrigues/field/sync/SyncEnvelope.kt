/*
 * Bundles the device clock with lists of generation logs and work orders; region falls back to a
 * fixed label.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncEnvelope(
  val region: String = "Rodrigues, Mauritius",
  val device_time_utc_ms: Long,
  val generation_logs: List<GenerationLogDto>,
  val work_orders: List<WorkOrderDto>,
)
