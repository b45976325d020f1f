/*
 * Writes the sync switch, base URL and auth token into a preferences edit, normalizing the text
 * first. invoke binds the MutablePreferences through create. invokeSuspend stores enabled as
 * given, the URL trimmed and stripped of trailing slashes, and the token trimmed.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncConfigWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $enabled;
    public final String $baseUrl;
    public final String $token;

    public SyncConfigWriter(boolean enabled, String baseUrl, String token, Continuation continuation) {
        super(2, continuation);
        $enabled = enabled;
        $baseUrl = baseUrl;
        $token = token;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        String baseUrl = this.$baseUrl;
        String token = this.$token;
        // A new instance for each edit carries the captured values and keeps the preferences in
        // L$0.
        SyncConfigWriter writer = new SyncConfigWriter($enabled, baseUrl, token, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        $this$edit.set(SettingsRepository.syncEnabledKey, $enabled);
        Preferences.Key<String> baseUrlKey = SettingsRepository.syncBaseUrlKey;
        String trimmed = StringsKt.trim($baseUrl).toString();
        // The only character stripped from the end is '/'.
        char[] trailingChars = {'/'};
        // Drop trailing '/' characters; an all-slash value becomes empty
        CharSequence normalizedBase = "";
        // Scans from the last character backward and keeps the prefix up to the first non-slash.
        // For example, with "a/b//" it checks index 4 '/', then index 3 '/', then index 2 'b', and
        // keeps subSequence(0, 3), which is "a/b". An empty trimmed URL skips the loop and stays
        // empty.
        for (int index = trimmed.length() - 1; index >= 0; index--) {
            char ch = trimmed.charAt(index);
            boolean isTrailing = false;
            for (char trailing : trailingChars) {
                if (ch == trailing) {
                    isTrailing = true;
                    break;
                }
            }
            if (!isTrailing) {
                // The end argument is index + 1 because subSequence's end is exclusive.
                normalizedBase = trimmed.subSequence(0, index + 1);
                break;
            }
        }
        $this$edit.set(baseUrlKey, normalizedBase.toString());
        // The token is only trimmed at its ends; spaces inside it remain.
        $this$edit.set(SettingsRepository.syncAuthTokenKey, StringsKt.trim($token).toString());
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(Object mutablePreferences, Object continuation) {
        MutablePreferences preferences = (MutablePreferences) mutablePreferences;
        SyncConfigWriter writer = (SyncConfigWriter) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }
}
