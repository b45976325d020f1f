// Stand-in for kotlin.text.StringsKt (isBlank, padEnd, padStart, take) under an invented name; hands on to it.
package lib.text;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padEnd(text, length) with its default pad character ' '. */
    public static String padEnd(String text, int length) {
        return StringsKt.padEnd(text, length, ' ');
    }

    public static String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
