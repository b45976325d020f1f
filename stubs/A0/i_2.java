// Stand-in for ContentScale.Companion (obfuscated A0.i_2): Crop as a plain value.
package A0;

public final class i_2 {
    public static final M a = new M();

    private i_2() {
    }
}
