/*
 * Reads and writes SyncEnvelope as a JSON object, passing each list to a Moshi collection adapter
 * that reads or writes a JSON array element by element through the adapter Moshi resolves for that
 * DTO type. fromJson keeps values in nullable locals and builds the envelope after endObject. Only
 * region may be absent; it then takes the same fixed label as the data class default, while the
 * other three keys are required and none of the four may be an explicit null.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SyncEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<SyncEnvelope>() {
    /**
     * The when branches in fromJson match on positions in this list, from 0 for region to 3 for
     * work_orders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("region",
            "device_time_utc_ms", "generation_logs", "work_orders")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "region")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "device_time_utc_ms")

    /**
     * Types.newParameterizedType builds the List<GenerationLogDto> type, so Moshi returns an
     * adapter for the whole array rather than for a single element.
     */
    private val listOfGenerationLogDtoAdapter:
            JsonAdapter<List<GenerationLogDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GenerationLogDto::class.java),
            emptySet(), "generation_logs")

    private val listOfWorkOrderDtoAdapter: JsonAdapter<List<WorkOrderDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WorkOrderDto::class.java),
            emptySet(), "work_orders")

    override fun fromJson(reader: JsonReader): SyncEnvelope {
        var region: String? = null
        var deviceTimeUtcMs: Long? = null
        var generationLogs: List<GenerationLogDto>? = null
        var workOrders: List<WorkOrderDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for region throws here, even though leaving the key out is
                // accepted and gets the default below.
                0 -> {
                    region = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("region", "region", reader)
                }
                1 -> {
                    deviceTimeUtcMs = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("device_time_utc_ms", "device_time_utc_ms", reader)
                }
                2 -> {
                    generationLogs =
                            listOfGenerationLogDtoAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("generation_logs", "generation_logs", reader)
                }
                3 -> {
                    workOrders =
                            listOfWorkOrderDtoAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("work_orders", "work_orders", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"device_time_utc_ms":5,"generation_logs":[],"work_orders":[]} yields region
        // "Rodrigues, Mauritius" and two empty lists; leaving out work_orders instead throws
        // missingProperty.
        return SyncEnvelope(
            region = region ?: "Rodrigues, Mauritius",
            device_time_utc_ms = deviceTimeUtcMs ?: throw
                    Util.missingProperty("device_time_utc_ms", "device_time_utc_ms", reader),
            generation_logs = generationLogs ?: throw
                    Util.missingProperty("generation_logs", "generation_logs", reader),
            work_orders = workOrders ?: throw
                    Util.missingProperty("work_orders", "work_orders", reader)
        )
    }

    /**
     * region is written even when it equals the default, so the output always carries all four
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: SyncEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("device_time_utc_ms")
        longAdapter.toJson(writer, value_.device_time_utc_ms)
        writer.name("generation_logs")
        listOfGenerationLogDtoAdapter.toJson(writer, value_.generation_logs)
        writer.name("work_orders")
        listOfWorkOrderDtoAdapter.toJson(writer, value_.work_orders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncEnvelope)"
}
