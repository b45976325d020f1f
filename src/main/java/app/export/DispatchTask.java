/*
 * Packs several unrelated actions into one ClickAction. invoke switches on kind and casts first
 * and second to the types that branch needs, so a mismatched pairing fails with ClassCastException
 * only when invoked. Depending on the branch, it sets a state value, passes an id to a callback,
 * launches a coroutine job, drives an HTTP/2 frame reader to its end, or builds type results. Only
 * the PDF constructor fixes kind. The other two take kind from the caller, with first and second
 * in different argument positions.
 */
package app.export;

import kotlin.Unit;
import period.OperatingPeriod;
import functions.ClickAction;
import kotlin.jvm.functions.Function1;
import runtime.StateValue;
import types.SimpleTypes;
import types.TypeAttrs;
import types.TypeMapping;
import types.TypeShape;
import androidx.lifecycle.P_2;
import app.dashboard.DashboardViewModel;
import app.dashboard.LogJob;
import app.data.GenerationLogEntity;
import app.field.repository.GenerationLogRow;
import app.field.repository.WorkOrderRow;
import app.workorder.detail.PhotoPathJob;
import model.Priority;
import app.workorder.detail.WorkOrderDetailViewModel;
import classes.ClassEntry;
import classes.ClassScope;
import classes.TypeComputation;
import concurrent.Launcher;
import descriptors.Substitutable;
import flow.StateCell;
import http2.FrameReader;
import http2.StreamConnection;
import okhttp3.internal.Util;
import lazytypes.DeferredType;
import sets.ItemSet;
import storage.StorageSpaces;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import sync.RecordSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * A click handler chosen by kind. What first and second hold depends on kind; kind 9 is the PDF
 * report, and any other kind above 7 takes the photo-path branch.
 */
public final class DispatchTask implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the four-argument constructor, but second comes before kind and
     * first comes last.
     */
    public DispatchTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * The PDF report click (kind 9): first is the scope, second the coroutine body that builds the
     * report from the states' values at click time and shares it.
     */
    public DispatchTask(CoroutineScope scope, RecordSource exporter, ArrayList logs, LinkedHashMap sites, lib.runtime.StateValue periodState, lib.runtime.StateValue profileState, Context context) {
        this.kind = 9;
        this.first = scope;
        // The job is built once here, and every click launches this same instance.
        this.second = PdfShareExporterKt.pdfShareJob(exporter, logs, sites, periodState, profileState, context);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0: first is a StateValue that receives the period held in second.
                OperatingPeriod state = (OperatingPeriod) this.second;
                StateValue snapshot = (StateValue) this.first;
                snapshot.setValue(state);
                return Unit.INSTANCE;
            }
            case 1: {
                StreamConnection connection = (StreamConnection) this.first;
                FrameReader reader = (FrameReader) this.second;
                try {
                    // The first nextFrame call, made with true, must return true or the preface
                    // error is raised. After that, frames are read until nextFrame returns false.
                    if (!reader.nextFrame(true, this)) throw new IOException("Required SETTINGS preface not received");

                    while (reader.nextFrame(false, this)) ;

                } catch (IOException e) {
                    // An IOException closes the connection with its own code pair and the
                    // exception, and is then swallowed, so invoke still returns Unit.
                    connection.close(2, 2, e);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any other Throwable closes the connection with a third code pair and is
                    // rethrown.
                    connection.close(3, 3, null);
                    Util.closeQuietly(reader);
                    throw th;
                }
                // Reached only when the frame loop ends normally. The reader is closed on all
                // three paths.
                connection.close(1, 9, null);
                Util.closeQuietly(reader);
                return Unit.INSTANCE;
            }
            case 2: {
                TypeAttrs.Companion.getClass();
                TypeAttrs context = TypeAttrs.EMPTY;
                TypeShape overlay = ((ClassEntry) this.first).typeShape();
                // Builds a type from empty attributes, the entry's shape and no arguments, over a
                // DeferredType that wraps a TypeComputation given this task.
                return SimpleTypes.create(new DeferredType(StorageSpaces.NO_LOCKS, new TypeComputation(0, this)), context, overlay, Collections.emptyList(), false);
            }
            case 3: {
                TypeMapping mapping = (TypeMapping) this.second;
                ClassScope scope = (ClassScope) this.first;
                ItemSet result = new ItemSet();

                // Each member is substituted through the mapping and added to a new ItemSet. A
                // scope with no members yields an empty set.
                for (Substitutable visibleChecker : (Collection<Substitutable>) scope.members()) {
                    result.add(visibleChecker.substitute(mapping));
                }

                return result;
            }
            case 4: {
                DashboardViewModel viewModel = (DashboardViewModel) this.first;
                OperatingPeriod state = (OperatingPeriod) this.second;
                // A null period throws here, reported under the name p, before the day state
                // changes.
                Intrinsics.checkNotNullParameter(state, "p");
                j4.b0_2 dayState = viewModel.dayState;
                // Throws NullPointerException if the view model's day state is null.
                dayState.getClass();
                dayState.setValue(state);
                return Unit.INSTANCE;
            }
            case 5: {
                GenerationLogEntity entity = ((GenerationLogRow) this.first).log;
                DashboardViewModel viewModel = (DashboardViewModel) this.second;
                String id = entity.id;
                Intrinsics.checkNotNullParameter(id, "id");
                // The id is read from the row's log before launch, so the job receives a fixed
                // string rather than the row.
                Launcher.launch(P_2.k(viewModel), null, null, new LogJob(viewModel, id, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                Priority state = (Priority) this.second;
                StateValue snapshot = (StateValue) this.first;
                snapshot.setValue(state);
                return Unit.INSTANCE;
            }
            case 7: {
                WorkOrderRow state = (WorkOrderRow) this.first;
                Function1 snapshot = (Function1) this.second;
                // The callback receives only the order's id, not the row.
                String uuid = state.order.id;
                snapshot.invoke(uuid);
                return Unit.INSTANCE;
            }
            case 9:
                // Each click launches the stored job again in the stored scope.
                Launcher.launch((CoroutineScope) this.first, null, null, (Function2) this.second, 3);
                return Unit.INSTANCE;
            default: {
                String uri = (String) this.first;
                WorkOrderDetailViewModel vm = (WorkOrderDetailViewModel) this.second;
                // first must hold the photo path and second the view model. A null path throws
                // here, before any job is launched.
                Intrinsics.checkNotNullParameter(uri, "path");
                Launcher.launch(P_2.k(vm), null, null, new PhotoPathJob(vm, uri, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
