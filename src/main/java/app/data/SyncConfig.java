/*
 * Immutable value holding the sync switch, server base URL, auth token, last sync time in epoch
 * milliseconds and last sync message. Equality, hashing and the text form are all built over these
 * five fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncConfig {
    public final boolean enabled;
    @NotNull
    public final String baseUrl;
    @NotNull
    public final String authToken;
    public final long lastSyncEpochMs;
    @NotNull
    public final String lastSyncMessage;

    public SyncConfig(boolean enabled, @NotNull String baseUrl, @NotNull String authToken, long lastSyncEpochMs, @NotNull String lastSyncMessage) {
        this.enabled = enabled;
        this.baseUrl = baseUrl;
        this.authToken = authToken;
        this.lastSyncEpochMs = lastSyncEpochMs;
        this.lastSyncMessage = lastSyncMessage;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncConfig)) return false;
        SyncConfig that = (SyncConfig) other;
        if (this.enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) return false;
        if (!Intrinsics.areEqual(this.authToken, that.authToken)) return false;
        if (this.lastSyncEpochMs != that.lastSyncEpochMs) return false;
        if (!Intrinsics.areEqual(this.lastSyncMessage, that.lastSyncMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. With enabled true the seed is
        // Boolean.hashCode(true), which is 1231; the next step gives 1231 * 31 plus the base URL's
        // hash, and so on.
        int result = Boolean.hashCode(this.enabled);
        // The string fields are not null-checked here, so a null passed in by a Java caller makes
        // hashCode throw NullPointerException.
        result = result * 31 + this.baseUrl.hashCode();
        result = result * 31 + this.authToken.hashCode();
        result = result * 31 + Long.hashCode(this.lastSyncEpochMs);
        result = result * 31 + this.lastSyncMessage.hashCode();
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        return "SyncConfig(enabled=" + this.enabled + ", baseUrl=" + this.baseUrl + ", authToken=" + this.authToken + ", lastSyncEpochMs=" + this.lastSyncEpochMs + ", lastSyncMessage=" + this.lastSyncMessage + ")";
    }
}
