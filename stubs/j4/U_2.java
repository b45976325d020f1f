// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion under its obfuscated name; hands on to it.
package j4;

import kotlinx.coroutines.flow.SharingStarted;

public final class U_2 {
    private U_2() {
    }

    /**
     * WhileSubscribed(stopTimeoutMillis) with its defaults: mask bit 1 drops the stop timeout (0), bit 2 the
     * replay expiration (Long.MAX_VALUE), the only one this call shape can pass.
     */
    public static Y_2 a(long stopTimeoutMillis, int mask) {
        long stopTimeout = (mask & 1) != 0 ? 0L : stopTimeoutMillis;
        return new Y_2(SharingStarted.Companion.WhileSubscribed(stopTimeout, Long.MAX_VALUE));
    }
}
