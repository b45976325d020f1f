/*
 * Creates, at most once per delegate, the DataStore used by the settings code. The static block
 * builds one delegate from a migrations producer and a coroutine scope made in that block. On
 * first use, obtainDataStore fills the delegate's cached field d; every later call returns that
 * same object.
 */
package app.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import g4.G_2;
import g4.r0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class DataStoreHolder {
    public static final U2.v_2[] $$delegatedProperties;
    public static final w1.b_2 dataStoreHolder;

    static {
        O2.q_2 property = new O2.q_2(DataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        $$delegatedProperties = new U2.v_2[]{O2.x_2.a.g(property)};
        w1.a_2 produceMigrations = w1.a_2.g;
        n4.d_2 ioDispatcher = G_2.b;
        r0_2 supervisorJob = g4.z_2.c();
        l4.e_2 scope = g4.z_2.a(N4.l_2.b0(ioDispatcher, supervisorJob));
        dataStoreHolder = new w1.b_2(produceMigrations, scope);
    }

    /**
     * Double-checked creation: the unlocked read of d skips the lock once the store exists, so
     * only the first callers contend for delegate.c.
     */
    public static final DataStore obtainDataStore(Context context) {
        w1.b_2 delegate = dataStoreHolder;
        w0.s_2 instance = delegate.d;
        if (instance == null) {
            // Build the shared store once, under the delegate's lock
            synchronized (delegate.c) {
                // Checked again under the lock because another thread may have built the store
                // while this one waited.
                if (delegate.d == null) {
                    // The application context is used so that the cached store does not keep the
                    // caller's possibly shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.a;
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    g4.x_2 scope = delegate.b;
                    n3.b_2 produceFile = new n3.b_2(applicationContext, 6, delegate);
                    v1.f_2 storage = new v1.f_2(T4.n_2.a, new c4.n_2(18, produceFile));
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();
                    List initTasks = N4.l_2.V(new t1.d_2(migrations, null));
                    t1.N dataStoreImpl = new t1.N(storage, initTasks, corruptionHandler, scope);
                    w0.s_2 inner = new w0.s_2(dataStoreImpl);
                    // The store is wrapped twice in w0.s_2 before being cached in d;
                    // SettingsRepository reaches the inner layer through field a.
                    delegate.d = new w0.s_2(inner);
                }
                instance = delegate.d;
            }
        }
        return instance;
    }
}
