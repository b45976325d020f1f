// Stand-in for R8 outline helpers (hash steps for long and boolean fields) under an invented name.
package util;

public final class HashUtil {
    private HashUtil() {
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier, 1231 for true and 1237 for false. */
    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
