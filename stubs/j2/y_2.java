// Stand-in for LocalImageLoader (obfuscated j2.y_2): its default is a plain loader, so no Context is needed.
package j2;

public final class y_2 {
    public static final S.R0_2<i2.i_2> a = new S.R0_2<>(new i2.i_2());

    private y_2() {
    }
}
