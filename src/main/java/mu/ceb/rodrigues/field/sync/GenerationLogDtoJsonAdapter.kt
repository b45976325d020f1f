/*
 * Reads and writes GenerationLogDto as a JSON object without reflection, using per-type adapters
 * that the supplied Moshi instance resolves once in the constructor. fromJson matches each key to
 * an index in the options table and keeps the value in a nullable local until the object closes,
 * then builds the DTO. An explicit JSON null in a required field fails at once with
 * unexpectedNull, while a required key that never appeared fails only after the whole object is
 * read, with missingProperty. toJson writes the ten keys in one fixed order, whatever order they
 * were read in.
 */
package mu.ceb.rodrigues.field.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerationLogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GenerationLogDto>() {
    /**
     * The when in fromJson matches on positions in this list, from 0 for id to 9 for recorded_by,
     * so reordering or inserting a name here must be mirrored in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "asset_id", "source",
            "period_start_epoch_ms", "period_end_epoch_ms", "energy_kwh", "peak_kw",
            "uptime_hours", "notes", "recorded_by")

    /**
     * Shared by all five String fields, including the nullable source; the non-null rule for the
     * other four is enforced at each call site, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Long::class.java is the primitive long type; both period timestamps are read and written
     * through this one adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "period_start_epoch_ms")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "energy_kwh")

    /**
     * javaObjectType asks for the boxed Double adapter so that a JSON null can come back as null;
     * peak_kw and uptime_hours share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "peak_kw")

    /**
     * A key that appears twice overwrites its earlier value, because each branch simply reassigns
     * its local.
     */
    override fun fromJson(reader: JsonReader): GenerationLogDto {
        var id: String? = null
        var assetId: String? = null
        var source: String? = null
        var periodStartEpochMs: Long? = null
        var periodEndEpochMs: Long? = null
        var energyKwh: Double? = null
        var peakKw: Double? = null
        var uptimeHours: Double? = null
        var notes: String? = null
        var recordedBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a name found in options, or -1 for any other name,
            // which the last branch discards along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    assetId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("asset_id", "asset_id", reader)
                }
                2 -> source = stringAdapter.fromJson(reader)
                3 -> {
                    periodStartEpochMs = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("period_start_epoch_ms", "period_start_epoch_ms",
                            reader)
                }
                4 -> {
                    periodEndEpochMs = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("period_end_epoch_ms", "period_end_epoch_ms",
                            reader)
                }
                5 -> {
                    energyKwh = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("energy_kwh", "energy_kwh", reader)
                }
                // Like source, peak_kw and uptime_hours accept null or absence and end up null
                // either way.
                6 -> peakKw = nullableDoubleAdapter.fromJson(reader)
                7 -> uptimeHours = nullableDoubleAdapter.fromJson(reader)
                8 -> {
                    notes = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notes", "notes", reader)
                }
                9 -> {
                    recordedBy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recorded_by", "recorded_by", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-field checks below, so a missing key is
        // reported only after every key of this object has been consumed.
        reader.endObject()
        // Example: an object holding every key except recorded_by passes through the loop without
        // error and then throws missingProperty for recorded_by here; if peak_kw is left out
        // instead, the DTO is built with peak_kw null.
        return GenerationLogDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            asset_id = assetId ?: throw Util.missingProperty("asset_id", "asset_id", reader),
            source = source,
            period_start_epoch_ms = periodStartEpochMs ?:
                    throw Util.missingProperty("period_start_epoch_ms", "period_start_epoch_ms",
                    reader),
            period_end_epoch_ms = periodEndEpochMs ?: throw Util.missingProperty("period_end_epoch_ms",
                        "period_end_epoch_ms", reader),
            energy_kwh = energyKwh ?: throw Util.missingProperty("energy_kwh", "energy_kwh", reader),
            peak_kw = peakKw,
            uptime_hours = uptimeHours,
            notes = notes ?:
                    throw Util.missingProperty("notes", "notes", reader),
            recorded_by = recordedBy ?:
                    throw Util.missingProperty("recorded_by", "recorded_by", reader)
        )
    }

    /**
     * A null value_ is rejected outright. The nullable fields are handed to their adapters as
     * null, and whether the key then appears in the output follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: GenerationLogDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("asset_id")
        stringAdapter.toJson(writer, value_.asset_id)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("period_start_epoch_ms")
        longAdapter.toJson(writer, value_.period_start_epoch_ms)
        writer.name("period_end_epoch_ms")
        longAdapter.toJson(writer, value_.period_end_epoch_ms)
        writer.name("energy_kwh")
        doubleAdapter.toJson(writer, value_.energy_kwh)
        writer.name("peak_kw")
        nullableDoubleAdapter.toJson(writer, value_.peak_kw)
        writer.name("uptime_hours")
        nullableDoubleAdapter.toJson(writer, value_.uptime_hours)
        writer.name("notes")
        stringAdapter.toJson(writer, value_.notes)
        writer.name("recorded_by")
        stringAdapter.toJson(writer, value_.recorded_by)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GenerationLogDto)"
}
