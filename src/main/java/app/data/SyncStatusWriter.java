/*
 * Records the last sync time and message into a preferences edit.
 * SettingsRepository.updateLastSync$suspendImpl creates it with the current time, and invoke binds
 * the MutablePreferences through create before running the body.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncStatusWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final long $now;
    public final String $message;

    public SyncStatusWriter(long now, String message, Continuation continuation) {
        super(2, continuation);
        $now = now;
        $message = message;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // A copy for each edit, with the same time and message and the preferences kept in L$0.
        SyncStatusWriter writer = new SyncStatusWriter($now, $message, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // The time is stored as decimal text to match the String key, so 12345 becomes "12345".
        // The message is stored untrimmed.
        $this$edit.set(SettingsRepository.syncLastMsKey, String.valueOf($now));
        $this$edit.set(SettingsRepository.syncLastMsgKey, $message);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(Object mutablePreferences, Object continuation) {
        MutablePreferences preferences = (MutablePreferences) mutablePreferences;
        SyncStatusWriter writer = (SyncStatusWriter) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body does not suspend, so Unit is returned directly.
        writer.invokeSuspend(unit);
        return unit;
    }
}
