// Stand-in for the image-loader singleton holder (obfuscated i2.a_2): its lock (a) and the shared loader (b).
package i2;

public final class a_2 {
    public static final Object a = new Object();
    public static i_2 b;

    private a_2() {
    }
}
