// Stand-in for kotlin.text.Charsets.UTF_8 under an invented name.
package charsets;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetConstants {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
