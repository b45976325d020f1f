/*
 * Writes the given work orders as a UTF-8 CSV file in the exporter's export directory and returns
 * that File. A fixed 13-column header is followed by one row per order, in the order the list
 * iterates. Each row joins fields from the order, from its asset (looked up by assetId) and from
 * timestamps formatted by TimeUtils. The writer is closed on both the normal and the failing path,
 * and the coroutine body has no suspension points, so invoke finishes the file before it returns.
 */
package app.export;

import app.data.AssetEntity;
import app.data.WorkOrderEntity;
import sync.RecordSource;
import app.util.TimeUtils;

import lib.coroutines.base.SuspendBlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

public final class WorkOrderCsvExport extends SuspendBlock implements Function2<Object, Object, Object> {
    public final RecordSource exporter;
    public final List orders;
    public final Map assets;

    public WorkOrderCsvExport(RecordSource exporter, List orders, Map assets, Continuation continuation) {
        super(2, continuation);
        this.exporter = exporter;
        this.orders = orders;
        this.assets = assets;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        List orders = this.orders;
        Map assets = this.assets;
        return new WorkOrderCsvExport(exporter, orders, assets, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            RecordSource recordSource = this.exporter;
            recordSource.getClass();
            Iterable orders = this.orders;
            Intrinsics.checkNotNullParameter(orders, "orders");
            Map assets = this.assets;
            Intrinsics.checkNotNullParameter(assets, "assets");
            File dir = recordSource.exportDirectory();
            // The prefix plus RecordSource.timestamp() gives each export its own file name as long
            // as the timestamps differ.
            File file = new File(dir, "work_orders_" + RecordSource.timestamp() + ".csv");
            // Encoded with Charsets.UTF_8 rather than the platform default; buffered in
            // 8192-char blocks.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), Charsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
            try {
                // The 13 header names match, in order, the 13 values joined for each row below.
                Appendable append = bufferedWriter.append("id,asset_id,asset_name,site_code,title,status,priority,assigned_to,created_by,created_at_local,updated_at_local,sync_state,description");
                Intrinsics.checkNotNullExpressionValue(append, "append(...)");
                Intrinsics.checkNotNullExpressionValue(append.append('\n'), "append(...)");
                for (Object obj2 : orders) {
                    WorkOrderEntity workOrderEntity = (WorkOrderEntity) obj2;
                    // The lookup uses the order's assetId as the key. An order whose asset is
                    // missing still gets a row, with blank asset name and site code.
                    AssetEntity assetEntity = (AssetEntity) assets.get(workOrderEntity.assetId);
                    String id = workOrderEntity.id;
                    String assetId = workOrderEntity.assetId;
                    String assetName;
                    if (assetEntity == null || (assetName = assetEntity.name) == null) {
                        assetName = "";
                    }
                    // Free-text fields go through csvField. id, assetId and the three enum names
                    // are written as they are.
                    String assetNameField = RecordSource.csvField(assetName);
                    String siteCode;
                    if (assetEntity == null || (siteCode = assetEntity.siteCode) == null) {
                        siteCode = "";
                    }
                    String siteCodeField = RecordSource.csvField(siteCode);
                    String titleField = RecordSource.csvField(workOrderEntity.title);
                    // Enum constants are written by name(), so renaming a constant changes the
                    // exported text.
                    String status = workOrderEntity.status.name();
                    String priority = workOrderEntity.priority.name();
                    String assignedToField = RecordSource.csvField(workOrderEntity.assignedTo);
                    String createdByField = RecordSource.csvField(workOrderEntity.createdBy);
                    ZoneId zone = TimeUtils.ZONE;
                    // Joined with commas and no prefix or suffix; limit -1 means every field is
                    // kept and the "..." truncation marker is never used.
                    String row = CollectionsKt.joinToString(ArraysKt.asList(new String[]{id, assetId, assetNameField, siteCodeField, titleField, status, priority, assignedToField, createdByField, TimeUtils.formatDateTime(workOrderEntity.createdAtEpochMs), TimeUtils.formatDateTime(workOrderEntity.updatedAtEpochMs), workOrderEntity.syncState.name(), RecordSource.csvField(workOrderEntity.description)}), ",", "", "", -1, "...", null);
                    Appendable append2 = bufferedWriter.append(row);
                    Intrinsics.checkNotNullExpressionValue(append2, "append(...)");
                    // Each row, like the header, ends with a single newline character.
                    Intrinsics.checkNotNullExpressionValue(append2.append('\n'), "append(...)");
                }
            } catch (Throwable th) {
                // On failure, closeFinally closes the writer, which flushes the buffered rows and
                // releases the stream, and the original exception is rethrown.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedWriter, th);
                }
            }
            // The normal close flushes the buffer, so the file is complete before it is returned.
            CloseableKt.closeFinally(bufferedWriter, null);
            return file;
        } catch (Throwable th2) {
            // Rethrows any failure, checked or not, unchanged to the coroutine caller.
            throw rethrow(th2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((WorkOrderCsvExport) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
