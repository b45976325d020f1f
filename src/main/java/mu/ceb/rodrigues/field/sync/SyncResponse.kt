/*
 * Every property has a default, so SyncResponse() with no arguments means accepted, message ok and
 * no ids.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncResponse(
  val accepted: Boolean = true,
  val message: String = "ok",
  val accepted_generation_ids: List<String> = emptyList(),
  val accepted_work_order_ids: List<String> = emptyList(),
)
