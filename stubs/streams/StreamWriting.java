// Stand-in for kotlin.io.FilesKt.writeTextImpl (the body of File.writeText) under an invented name; hands on to it.
package streams;

import java.io.FileOutputStream;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class StreamWriting {
    private StreamWriting() {
    }

    public static void writeText(FileOutputStream stream, String text, Charset charset) {
        FilesKt.writeTextImpl(stream, text, charset);
    }
}
