/*
 * Builds a JSON document of generation logs in memory, then writes it in UTF-8 to a new
 * timestamped .json file in the export directory and returns that File. The document starts with
 * fixed region, timezone and system fields and the export time in local and UTC form. A records
 * array follows, with one object per log in list order, and the asset name and site code are
 * looked up by asset id. invoke creates a fresh instance and runs it with Unit, and failures reach
 * the caller unwrapped.
 */
package app.export;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.data.AssetEntity;
import app.data.GenerationLogEntity;
import app.util.TimeUtils;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.io.FilesKt;
import tasks.SuspendBlock;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import sync.RecordSource;

public final class JsonExportCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final RecordSource repository;
    public final ArrayList records;
    public final LinkedHashMap assetsById;

    public JsonExportCoroutine(RecordSource repository, ArrayList records,
                               LinkedHashMap assetsById, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.records = records;
        this.assetsById = assetsById;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored. The copy keeps the captured fields.
        return new JsonExportCoroutine(this.repository, this.records, this.assetsById, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            RecordSource repository = this.repository;
            // A null repository throws NullPointerException here, before any output is produced.
            repository.getClass();
            ArrayList records = this.records;
            LinkedHashMap assetsById = this.assetsById;
            // The name is "generation_" plus the timestamp plus ".json". An existing file with
            // that name is truncated when it is opened below.
            File outFile = new File(repository.exportDirectory(), "generation_" + RecordSource.timestamp() + ".json");
            // The whole document is built before the file is opened, so a failure while building
            // creates no file.
            StringBuilder sb = new StringBuilder();
            sb.append("{\n");
            sb.append("  \"region\": \"Rodrigues, Mauritius\",\n");
            sb.append("  \"timezone\": \"Indian/Mauritius\",\n");
            sb.append("  \"system\": \"isolated_grid\",\n");
            sb.append("  \"exported_at_local\": \"" + TimeUtils.formatTimestamp(System.currentTimeMillis()) + "\",\n");
            // The local and UTC times come from two separate clock reads, so they can differ
            // slightly.
            sb.append("  \"exported_at_utc\": \"" + repository.utcFormatter.format(Instant.now()) + "\",\n");
            sb.append("  \"records\": [\n");
            int i = 0;
            for (Object o : records) {
                int index = i + 1;
                // i holds this record's index. If the count ever wrapped past Integer.MAX_VALUE it
                // would turn negative, and this call throws.
                if (i < 0) CollectionsKt.throwIndexOverflow();
                GenerationLogEntity log = (GenerationLogEntity) o;
                AssetEntity asset = (AssetEntity) assetsById.get(log.assetId);
                sb.append("    {");
                sb.append("\"id\":\"" + log.id + "\",");
                sb.append("\"asset_id\":\"" + log.assetId + "\",");
                // A missing asset, or a null name or site code, gives an empty string.
                sb.append("\"asset_name\":\"" + RecordSource.escapeJson(asset != null && asset.name != null ? asset.name : "") + "\",");
                sb.append("\"site_code\":\"" + RecordSource.escapeJson(asset != null && asset.siteCode != null ? asset.siteCode : "") + "\",");
                sb.append("\"source\":\"" + log.source.key + "\",");
                sb.append("\"period_start_local\":\"" + TimeUtils.formatLocal(log.periodStartEpochMs) + "\",");
                sb.append("\"energy_kwh\":" + log.energyKwh + ",");
                // Numbers are written unquoted. A null peak or uptime becomes the JSON literal
                // null, as in "peak_kw":null.
                sb.append("\"peak_kw\":" + (log.peakKw != null ? log.peakKw : "null") + ",");
                sb.append("\"uptime_hours\":" + (log.uptimeHours != null ? log.uptimeHours : "null") + ",");
                sb.append("\"notes\":\"" + RecordSource.escapeJson(log.notes) + "\",");
                sb.append("\"recorded_by\":\"" + RecordSource.escapeJson(log.recordedBy) + "\",");
                sb.append("\"sync_state\":\"" + log.syncState.name() + "\"");
                sb.append("}");
                // getLastIndex is the size minus one, so with three records commas follow only
                // indices 0 and 1. An empty list leaves an empty array.
                if (i < CollectionsKt.getLastIndex(records)) sb.append(",");
                sb.append('\n');
                i = index;
            }
            sb.append("  ]\n");
            sb.append("}\n");
            String body = sb.toString();
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            Intrinsics.checkNotNullParameter(Charsets.UTF_8, "charset");
            FileOutputStream stream = new FileOutputStream(outFile);
            Throwable cause = null;
            try {
                FilesKt.writeTextImpl(stream, body, Charsets.UTF_8);
            } catch (Throwable throwable) {
                cause = throwable;
                // The cause is kept so that closeFinally adds a close failure to it as suppressed
                // instead of masking it.
                throw cause;
            } finally {
                CloseableKt.closeFinally(stream, cause);
            }
            return outFile;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // The scope is cast but not used. There is no suspension point, so the File is returned
        // directly.
        return ((JsonExportCoroutine) create((Continuation) continuation, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
