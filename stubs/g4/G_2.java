// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name: `b` is the IO dispatcher.
package g4;

public final class G_2 {
    public static final n4.d_2 b = new n4.d_2();

    private G_2() {
    }
}
