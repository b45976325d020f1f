// Stand-in for an R8 outline helper (hash step) under an invented name.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** One step of a data-class hashCode: (acc + text.hashCode()) * multiplier. */
    public static int combine(int acc, int multiplier, String text) {
        return B1.a_2.a(acc, multiplier, text);
    }
}
