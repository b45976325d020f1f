// Stand-in for the ComposeUiNode constructor type (obfuscated C0.n_2): nodes are not built, so it is a plain value.
package C0;

public final class n_2 {
    n_2() {
    }
}
