// Stand-in for androidx.compose.material3.ColorScheme (obfuscated P.N): primary (f), onSurfaceVariant (s), error (w) as plain ARGB values.
package P;

public final class N {
    static final N DEFAULT = new N();

    public final long f = 0xFF6750A4L;
    public final long s = 0xFF49454FL;
    public final long w = 0xFFB3261EL;

    private N() {
    }
}
