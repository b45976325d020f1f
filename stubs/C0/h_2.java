// Stand-in for a ComposeUiNode property setter type (obfuscated C0.h_2): a plain value.
package C0;

public final class h_2 {
    h_2() {
    }
}
