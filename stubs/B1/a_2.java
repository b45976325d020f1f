// Stand-in for R8 outline helpers (hash step, string concatenation) under an obfuscated name.
package B1;

public final class a_2 {
    private a_2() {
    }

    /** One step of a data-class hashCode: (acc + text.hashCode()) * multiplier. */
    public static int a(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
