package app.workorder.detail;

import V1.H_2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.P_2;
import androidx.lifecycle.W_2;

import j4.F_2;
import j4.K_2;
import j4.U_2;

import java.io.File;
import java.util.UUID;

import app.field.repository.FieldOpsRepository;

import kotlinx.coroutines.flow.Flow;

import model.WorkOrderStatus;

/**
 * Holds the state for one work order, chosen by the id passed at construction. Also creates photo
 * files stored under that id.
 */
public final class WorkOrderDetailViewModel extends W_2 {
    public final String workOrderId;
    public final FieldOpsRepository repository;
    public final Context appContext;
    public final K_2 uiState;

    public WorkOrderDetailViewModel(String orderId, FieldOpsRepository repository, Context appContext) {
        O2.k_2.f(orderId, "orderId");
        this.workOrderId = orderId;
        this.repository = repository;
        this.appContext = appContext;
        // Observe the order row and combine it with repository data into the screen state.
        // Each emission holds at most one row, or null once the order is gone.
        // Asset data enters through repository.assetsFlow in the combine below, not through this
        // query.
        Flow flow = repository.observeWorkOrder(orderId);

        DetailUiStateMapper transform = new DetailUiStateMapper(3, null, 3);
        F_2 combinedFlow = new F_2(flow, repository.assetsFlow, transform);

        // The initial value has a null order and empty asset and site strings until the combined
        // flow emits.
        this.uiState = j4.P_2.n(combinedFlow, P_2.k(this), U_2.a(5000L, 2),
                new WorkOrderDetailUiState(null, "", "", B2.z_2.f));
    }

    /**
     * Creates a new photo file under files/photos/&lt;orderId&gt; and returns its content URI
     * paired with the file, or null if that fails.
     */
    public final A2.k_2 createPhotoUri() {
        Object result;
        try {
            String workOrderId = this.workOrderId;
            O2.k_2.f(appContext, "context");
            O2.k_2.f(workOrderId, "workOrderId");
            File filesDir = appContext.getFilesDir();
            File photosDir = new File(filesDir, "photos");
            // mkdirs results are ignored, so an existing directory is simply reused.
            photosDir.mkdirs();
            File workOrderPhotoDir = new File(photosDir, workOrderId);
            workOrderPhotoDir.mkdirs();

            // The random UUID name gives each call a distinct file. Only the path is built here,
            // and no file is created.
            File photoFile = new File(workOrderPhotoDir, "wo_" + UUID.randomUUID() + ".jpg");
            // The authority is the package name plus ".fileprovider". It must match the app's
            // declared provider, and the photo directory must lie within that provider's
            // configured paths, or the URI call throws.
            String authority = appContext.getPackageName() + ".fileprovider";
            Uri photoUri = FileProvider.getUriForFile(appContext, authority, photoFile);
            result = new A2.k_2(photoUri, photoFile);
        } catch (Throwable th) {
            // Any exception from the directory lookup or URI creation is caught here instead of
            // propagating.
            result = H_2.p(th);
        }
        // A failure result maps to null, so callers must check for null before using the pair.
        return (A2.k_2) (result instanceof A2.m_2 ? null : result);
    }

    public final void updateStatus(WorkOrderStatus newStatus) {
        g4.z_2.t(P_2.k(this), null, null, new StatusUpdateJob(this, newStatus, null), 3);
    }

    /** Adds a photo path (a file under files/photos/&lt;orderId&gt;) to the order. */
    public final void addPhoto(String path) {
        g4.z_2.t(P_2.k(this), null, null, new WorkOrderJob(this, 0, path, null), 3);
    }

    public final void saveNotes(String notes) {
        g4.z_2.t(P_2.k(this), null, null, new WorkOrderJob(this, 1, notes, null), 3);
    }

    /** Deletes the order with its photo files, then runs onDeleted. */
    public final void delete(N2.a_2 onDeleted) {
        g4.z_2.t(P_2.k(this), null, null, new WorkOrderJob(this, 2, onDeleted, null), 3);
    }
}
