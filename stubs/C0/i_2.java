// Stand-in for ComposeUiNode.Companion (obfuscated C0.i_2): Constructor (b) and the setters SetModifier (c),
// SetResolvedCompositionLocals (d), SetMeasurePolicy (e), SetCompositeKeyHash (f).
package C0;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();

    private i_2() {
    }
}
