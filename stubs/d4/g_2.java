// Stand-in for kotlin.text.StringsKt (isBlank, take) under an obfuscated name; hands on to it.
package d4;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** take(text, count): the first count characters. */
    public static String E0(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static boolean j0(String text) {
        return StringsKt.isBlank(text);
    }
}
