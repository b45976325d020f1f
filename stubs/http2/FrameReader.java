// Stand-in for okhttp's Http2Reader under an invented name: only a dead branch of DispatchTask names it, so it does no work.
package http2;

import java.io.Closeable;
import java.io.IOException;

public final class FrameReader implements Closeable {
    private FrameReader() {
    }

    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() throws IOException {
        throw new UnsupportedOperationException();
    }
}
