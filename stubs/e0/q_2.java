// Stand-in for androidx.compose.ui.Modifier (obfuscated e0.q_2), also under its other names: a plain value that does not act.
package e0;

public interface q_2 extends ui.Modifier, lib.ui.UiModifier, app.ui.modifier.Modifier {
    /** then: modifiers do not act, so the chain stays as it is. */
    default q_2 h(Object other) {
        return this;
    }
}
