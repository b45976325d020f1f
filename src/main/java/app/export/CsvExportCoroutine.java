/*
 * Writes a list of generation logs to a new CSV file in the exporter's export directory and
 * returns that File. It runs as a coroutine body. invoke builds a fresh instance through create
 * and runs invokeSuspend with Unit, so every run uses the repository, records and asset map
 * captured at construction. Each record becomes one row, in the list's iteration order, with its
 * asset name and site code looked up by asset id. The writer is closed on both success and
 * failure, and failures reach the caller unwrapped.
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
import tasks.SuspendBlock;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import sync.RecordSource;

public final class CsvExportCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final RecordSource repository;
    public final ArrayList records;
    /**
     * Maps an asset id to its AssetEntity. A missing entry, or a null name or site code, leaves
     * that cell empty.
     */
    public final LinkedHashMap assetsById;

    public CsvExportCoroutine(RecordSource repository, ArrayList records, LinkedHashMap assetsById, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.records = records;
        this.assetsById = assetsById;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored. The new instance gets the same captured fields and the
        // given continuation.
        return new CsvExportCoroutine(this.repository, this.records, this.assetsById, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            RecordSource repository = this.repository;
            // Called only for its effect: a null repository throws NullPointerException here,
            // before any file is opened.
            repository.getClass();
            ArrayList records = this.records;
            LinkedHashMap assetsById = this.assetsById;
            // The name is "generation_" plus RecordSource.timestamp() plus ".csv". If a file with
            // that name already exists, FileOutputStream truncates and overwrites it.
            File outFile = new File(repository.exportDirectory(), "generation_" + RecordSource.timestamp() + ".csv");

            Charset charset = Charsets.UTF_8;
            OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(outFile), charset);
            BufferedWriter contents = new BufferedWriter(writer, 8192);
            Throwable cause = null;
            try {
                // The header has thirteen columns. The listOf below must keep the same count and
                // order, or cells end up under the wrong headers.
                Appendable append = contents.append("id,asset_id,asset_name,site_code,source,period_start_local,period_end_local,energy_kwh,peak_kw,uptime_hours,notes,recorded_by,sync_state");
                Intrinsics.checkNotNullExpressionValue(append, "append(...)");
                // Lines end with a single '\n'. An empty records list yields a file that holds
                // only the header line.
                Intrinsics.checkNotNullExpressionValue(append.append('\n'), "append(...)");
                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    GenerationLogEntity log = (GenerationLogEntity) iterator.next();
                    AssetEntity asset = (AssetEntity) assetsById.get(log.assetId);
                    String id = log.id;
                    String assetId = log.assetId;
                    String assetName = RecordSource.csvField(asset != null && asset.name != null ? asset.name : "");
                    String siteCode = RecordSource.csvField(asset != null && asset.siteCode != null ? asset.siteCode : "");
                    // Free-text fields pass through csvField. A null peak or uptime gives an
                    // empty cell. The values are joined with commas, with no prefix or suffix.
                    contents.append(CollectionsKt.joinToString(CollectionsKt.listOf(id, assetId, assetName, siteCode, log.source.key, TimeUtils.formatLocal(log.periodStartEpochMs), TimeUtils.formatLocal(log.periodEndEpochMs), log.energyKwh, log.peakKw == null ? "" : log.peakKw, log.uptimeHours == null ? "" : log.uptimeHours, RecordSource.csvField(log.notes), RecordSource.csvField(log.recordedBy), log.syncState.name()), ",", "", "", -1, "...", null));
                    contents.append('\n');
                }
            } catch (Throwable throwable) {
                // The cause is kept so that closeFinally adds any close failure to it as
                // suppressed, instead of replacing it.
                cause = throwable;
                throw cause;
            } finally {
                CloseableKt.closeFinally(contents, cause);
            }
            return outFile;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // The scope is cast but not used. The body has no suspension point, so the File comes back
        // directly from this call.
        return ((CsvExportCoroutine) create((Continuation) continuation, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
