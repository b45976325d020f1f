// Stand-in for an R8 outline helper (string concatenation) under an invented name.
package lib.strings;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String join(String first, String second, String third) {
        return B1.a_2.h(first, second, third);
    }
}
