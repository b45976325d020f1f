// Stand-in for okhttp's Http2Connection under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package http2;

import java.io.IOException;

public final class StreamConnection {
    private StreamConnection() {
    }

    public void close(int connectionCode, int streamCode, IOException cause) {
        throw new UnsupportedOperationException();
    }
}
