// Stand-in for an image loader (obfuscated i2.i_2): images are recorded, not decoded, so it holds nothing.
package i2;

public final class i_2 {
    public i_2() {
    }
}
