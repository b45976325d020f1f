// Stand-in for ComposeUiNode (obfuscated C0.j): holds its companion.
package C0;

public final class j {
    public static final j a = new j();

    private j() {
    }
}
