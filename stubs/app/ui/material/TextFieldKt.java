// Stand-in for androidx.compose.material3 OutlinedTextField under an invented package: records a text field node.
package app.ui.material;

import androidx.compose.runtime.internal.StandIn;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** Shaped as P.i1.a; bit 3 / 4 of the $default mask: enabled / readOnly take their defaults. */
    public static void TextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
                                 Object textStyle, Object label, Object placeholder, Object leadingIcon,
                                 Object trailingIcon, Object prefix, Object suffix, Object supportingText,
                                 boolean isError, Object visualTransformation, Object keyboardOptions,
                                 Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object interactionSource, Object shape, Object colors, app.ui.runtime.Composer composer,
                                 int changed, int changed1, int changed2, int defaults) {
        StandIn.textField(composer, value, onValueChange, (defaults & (1 << 3)) != 0 || enabled,
                (defaults & (1 << 4)) == 0 && readOnly, label, trailingIcon);
    }
}
