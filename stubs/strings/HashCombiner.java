// Stand-in for an R8 outline helper (string concatenation) under an invented name.
package strings;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String concat(String first, String second, String third) {
        return B1.a_2.h(first, second, third);
    }
}
