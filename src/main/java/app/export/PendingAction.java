/*
 * Starts one of four actions, fixed by the constructor: a work-order CSV share job, a CSV or JSON
 * share of generation logs, or a camera capture. The four Object fields hold different types for
 * each kind, and invoke casts them back, so each constructor's pairing must match its branch. The
 * camera branch checks the CAMERA permission on every click. When the permission is granted, it
 * asks the view model for a photo Uri and File, stores the File in the output state, then starts
 * the capture. Otherwise it requests the permission.
 */
package app.export;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import app.field.repository.FieldOpsRepository;
import kotlinx.coroutines.CoroutineScope;
import app.workorder.detail.WorkOrderDetailViewModel;
import base.StringIterator;
import kotlin.Unit;
import concurrent.Launcher;
import functions.ClickAction;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import runtime.StateValue;
import sync.RecordSource;

public final class PendingAction implements ClickAction {
    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * Holds the exporter for kinds 0, 2 and 3, and the permission launcher for the camera kind.
     */
    public final Object sink;
    public final Object output;
    public final Context context;

    /**
     * Kind 0: target holds the repository rather than a list of logs.
     */
    public PendingAction(CoroutineScope scope, FieldOpsRepository repository, RecordSource exporter, LinkedHashMap assetsById, Context context) {
        this.kind = 0;
        this.source = scope;
        this.target = repository;
        this.sink = exporter;
        this.output = assetsById;
        this.context = context;
    }

    /**
     * Generation-log export: format 0 shares CSV (kind 2), any other format JSON (kind 3). target
     * holds the logs to export.
     */
    public PendingAction(CoroutineScope scope, RecordSource exporter, ArrayList logs, LinkedHashMap assetsById, Context context, int format) {
        this.kind = format == 0 ? 2 : 3;
        this.source = scope;
        this.target = logs;
        this.sink = exporter;
        this.output = assetsById;
        this.context = context;
    }

    /**
     * Camera capture. invoke treats every kind other than 0, 2 and 3 this way. target starts the capture
     * with a prepared Uri, and sink asks for the permission.
     */
    public PendingAction(final Context context, final WorkOrderDetailViewModel viewModel, final ActivityResultLauncher onPermissionRequest, ActivityResultLauncher onPermissionDenied, StateValue currentPhotoFile) {
        this.kind = 1;
        this.context = context;
        this.source = viewModel;
        this.target = onPermissionRequest;
        this.sink = onPermissionDenied;
        this.output = currentPhotoFile;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FieldOpsRepository repository = (FieldOpsRepository) this.target;
                LinkedHashMap assetsById = (LinkedHashMap) this.output;
                Context appContext = this.context;
                RecordSource csvShareExporter = (RecordSource) this.sink;
                // Each click launches a new share job in the stored scope, built from the current
                // field values.
                Launcher.launch((CoroutineScope) this.source, null, null, WorkOrdersCsvShareExporterKt.workOrdersCsvShareJob(repository, csvShareExporter, assetsById, appContext), 3);
                return Unit.INSTANCE;
            case 2:
                Launcher.launch((CoroutineScope) this.source, null, null, CsvShareExporterKt.csvShareJob((RecordSource) this.sink, (ArrayList) this.target, (LinkedHashMap) this.output, this.context), 3);
                return Unit.INSTANCE;
            case 3:
                Launcher.launch((CoroutineScope) this.source, null, null, JsonShareExporterKt.jsonShareJob((RecordSource) this.sink, (ArrayList) this.target, (LinkedHashMap) this.output, this.context), 3);
                return Unit.INSTANCE;
            default:
                // The permission is checked at click time, so a permission granted after
                // construction takes effect on the next click.
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    // createPhotoUri may return null. In that case nothing is stored or launched,
                    // and the click does nothing.
                    StringIterator prepared = ((WorkOrderDetailViewModel) this.source).createPhotoUri();
                    if (prepared != null) {
                        // The File is stored in the output state before the launcher starts, so
                        // the state already holds it when the capture begins.
                        File file = (File) prepared.second;
                        ((StateValue) this.output).setValue(file);
                        ((ActivityResultLauncher) this.target).launch(prepared.first);
                    }
                } else ((ActivityResultLauncher) this.sink).launch("android.permission.CAMERA");

                return Unit.INSTANCE;
        }
    }
}
