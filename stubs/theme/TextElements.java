// Stand-in for androidx.compose.material3.TextKt under an invented name: Text records a text node.
package theme;

public final class TextElements {
    private TextElements() {
    }

    /** Text, shaped as P.Q1_2.b. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.internal.StandIn.text(composer, text);
    }
}
