/*
 * Converts SyncResponse to and from a JSON object with four keys. Reading stores each recognised
 * key in a local and clears one bit of mask0 per key seen. When all four keys arrive it calls the
 * normal constructor; otherwise it calls the synthetic defaults constructor found by reflection
 * and passes mask0, so unseen parameters take their declared defaults. Writing emits all four keys
 * in a fixed order. The reflected constructor is cached in constructorRef after its first lookup.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
public class SyncResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyncResponse>() {
  /**
   * The position of each name in this list is the branch number that selectName returns in
   * fromJson, so the list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepted", "message",
      "accepted_generation_ids", "accepted_work_order_ids")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "accepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * One adapter serves both list keys; the name argument only labels Moshi's lookup errors.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "accepted_generation_ids")

  /**
   * Volatile so that a constructor looked up on one thread is visible to the others; a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SyncResponse>? = null

  override fun fromJson(reader: JsonReader): SyncResponse {
    var accepted: Boolean? = false
    var message: String? = null
    var acceptedGenerationIds: List<String>? = null
    var acceptedWorkOrderIds: List<String>? = null
    // All bits set means no key has been seen yet; bits 0 to 3 map to the four keys in options
    // order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected at once rather than treated as an absent key.
          accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
              "accepted", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          acceptedGenerationIds = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accepted_generation_ids", "accepted_generation_ids", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          acceptedWorkOrderIds = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accepted_work_order_ids", "accepted_work_order_ids", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only accepted and message are present, mask0 is -1 with bits 0 and 1 cleared,
    // which is 0xfffffffc. That fails this test, so the reflective path runs with bits 2 and 3
    // still set.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyncResponse(
          accepted = accepted!!,
          message = message as String,
          accepted_generation_ids = acceptedGenerationIds as List<String>,
          accepted_work_order_ids = acceptedWorkOrderIds as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SyncResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that sets the synthetic constructor apart
      // from the normal one.
      return localConstructor.newInstance(
          accepted,
          message,
          acceptedGenerationIds,
          acceptedWorkOrderIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyncResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("accepted_generation_ids")
    listOfStringAdapter.toJson(writer, value_.accepted_generation_ids)
    writer.name("accepted_work_order_ids")
    listOfStringAdapter.toJson(writer, value_.accepted_work_order_ids)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(SyncResponse): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SyncResponse").append(')') }
}
