// Stand-in for okhttp3.internal.Util.closeQuietly under an invented name; hands on to it.
package io;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes, rethrowing a RuntimeException and ignoring any other failure. */
    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
