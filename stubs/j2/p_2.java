// Stand-in for the image painter companion (obfuscated j2.p_2): DefaultTransform (z).
package j2;

public final class p_2 {
    public static final A4.h_2 z = new A4.h_2() {
    };

    private p_2() {
    }
}
