/*
 * Backs the settings screen. It keeps the settings repository, the field-ops repository, the sync
 * manager and an Android context in public final fields for callers to use. In the constructor it
 * turns repository.operatorFlow and repository.syncStatusFlow into two K_2 values, and neither is
 * reassigned afterwards. Each K_2 is built by j4.P_2.n from four inputs: its source flow, a scope
 * from P_2.k(this), the start setting U_2.a(5000L, 2) and a fixed default value.
 */
package app.field;

import android.content.Context;

import androidx.lifecycle.P_2;
import androidx.lifecycle.W_2;

import j4.K_2;
import j4.U_2;
import j4.Y_2;

import kotlinx.coroutines.flow.Flow;

import app.data.OperatorProfile;
import app.data.SettingsRepository;
import app.data.SyncConfig;
import app.field.repository.FieldOpsRepository;
import sync.SyncManager;

public final class FieldViewModel extends W_2 {
    public final K_2 profileFlow;
    public final K_2 syncConfigFlow;

    public final SettingsRepository repository;
    public final FieldOpsRepository syncClient;
    public final SyncManager workScheduler;
    public final Context context;

    public FieldViewModel(SettingsRepository repository, FieldOpsRepository syncClient, SyncManager workScheduler, Context context) {
        this.repository = repository;
        this.syncClient = syncClient;
        this.workScheduler = workScheduler;
        this.context = context;

        G1.a_2 scope = P_2.k(this);
        Y_2 started = U_2.a(5000L, 2);
        Flow<OperatorProfile> profileSource = repository.operatorFlow;
        OperatorProfile initialProfile = new OperatorProfile();
        // Mirrors repository.operatorFlow with a new OperatorProfile as its initial value.
        this.profileFlow = j4.P_2.n(profileSource, scope, started, initialProfile);

        G1.a_2 scope2 = P_2.k(this);
        Y_2 started2 = U_2.a(5000L, 2);
        Flow<SyncConfig> syncConfigSource = repository.syncStatusFlow;
        // This is the default for syncConfigFlow, given in SyncConfig's constructor order: false,
        // two empty strings, 0L, then one more empty string.
        SyncConfig syncConfig = new SyncConfig(false, "", "", 0L, "");
        // Mirrors repository.syncStatusFlow with the same U_2.a(5000L, 2) start setting as the
        // profile flow.
        this.syncConfigFlow = j4.P_2.n(syncConfigSource, scope2, started2, syncConfig);
    }
}
