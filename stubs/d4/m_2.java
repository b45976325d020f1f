// Stand-in for kotlin.text.StringsKt.toDoubleOrNull under an obfuscated name; hands on to it.
package d4;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static Double Q(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
