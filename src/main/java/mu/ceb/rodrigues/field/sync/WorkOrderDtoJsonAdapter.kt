/*
 * Converts WorkOrderDto to and from a JSON object whose eleven keys match the property names.
 * Every property is required. fromJson records each recognised key in a nullable local, and after
 * the object closes it throws missingProperty for any local that is still null. A key present with
 * a JSON null throws unexpectedNull straight away. toJson writes all eleven keys in declaration
 * order. The three value adapters are fetched from Moshi once, in the constructor, and are shared
 * by fields of the same type.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class WorkOrderDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkOrderDto>() {
  /**
   * The position of each name here is the branch number that selectName yields in fromJson, so
   * reordering or adding names means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "asset_id", "title",
      "description", "status", "priority", "assigned_to", "created_by", "created_at_epoch_ms",
      "updated_at_epoch_ms", "photo_count")

  /**
   * Shared by the eight string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by both timestamp fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created_at_epoch_ms")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "photo_count")

  override fun fromJson(reader: JsonReader): WorkOrderDto {
    // Null here means the key has not been seen yet; none of these properties has a default to
    // fall back on.
    var id: String? = null
    var assetId: String? = null
    var title: String? = null
    var description: String? = null
    var status: String? = null
    var priority: String? = null
    var assignedTo: String? = null
    var createdBy: String? = null
    var createdAtEpochMs: Long? = null
    var updatedAtEpochMs: Long? = null
    var photoCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset_id",
            "asset_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        5 -> priority = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        6 -> assignedTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assigned_to",
            "assigned_to", reader)
        7 -> createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_by",
            "created_by", reader)
        8 -> createdAtEpochMs = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("created_at_epoch_ms", "created_at_epoch_ms", reader)
        9 -> updatedAtEpochMs = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updated_at_epoch_ms", "updated_at_epoch_ms", reader)
        // Example: "photo_count": null fails here at once, whereas leaving the key out fails only
        // in the checks after endObject.
        10 -> photoCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("photo_count", "photo_count", reader)
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error names the first
    // missing one, such as asset_id before title.
    return WorkOrderDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        asset_id = assetId ?: throw Util.missingProperty("asset_id", "asset_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        assigned_to = assignedTo ?: throw Util.missingProperty("assigned_to", "assigned_to", reader),
        created_by = createdBy ?: throw Util.missingProperty("created_by", "created_by", reader),
        created_at_epoch_ms = createdAtEpochMs ?: throw Util.missingProperty("created_at_epoch_ms",
            "created_at_epoch_ms", reader),
        updated_at_epoch_ms = updatedAtEpochMs ?: throw Util.missingProperty("updated_at_epoch_ms",
            "updated_at_epoch_ms", reader),
        photo_count = photoCount ?: throw Util.missingProperty("photo_count", "photo_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkOrderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in property order, not in the order the keys were read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("asset_id")
    stringAdapter.toJson(writer, value_.asset_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("priority")
    stringAdapter.toJson(writer, value_.priority)
    writer.name("assigned_to")
    stringAdapter.toJson(writer, value_.assigned_to)
    writer.name("created_by")
    stringAdapter.toJson(writer, value_.created_by)
    writer.name("created_at_epoch_ms")
    longAdapter.toJson(writer, value_.created_at_epoch_ms)
    writer.name("updated_at_epoch_ms")
    longAdapter.toJson(writer, value_.updated_at_epoch_ms)
    writer.name("photo_count")
    intAdapter.toJson(writer, value_.photo_count)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the length of GeneratedJsonAdapter(WorkOrderDto): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WorkOrderDto").append(')') }
}
