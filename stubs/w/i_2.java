// Stand-in for an R8 outline helper (hash step for an int field) under an obfuscated name.
package w;

public final class i_2 {
    private i_2() {
    }

    /** (acc + value) * multiplier; the value comes first. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
