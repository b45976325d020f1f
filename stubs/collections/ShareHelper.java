// Stand-in for kotlin.io.CloseableKt.closeFinally under an invented name; hands on to it.
package collections;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class ShareHelper {
    private ShareHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
