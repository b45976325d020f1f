// Stand-in for androidx.compose.material3.TextKt (obfuscated P.Q1_2): Text records a text node.
package P;

import androidx.compose.runtime.internal.StandIn;

public final class Q1_2 {
    private Q1_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default) */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                         S.p_2 composer, int changed, int changed1, int defaults) {
        StandIn.text(composer, text);
    }
}
