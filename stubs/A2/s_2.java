// Stand-in for kotlin.Unit under the name the decompiled code uses.
package A2;

/** kotlin.Unit of the decompiled code: its own singleton, since kotlin.Unit is final. */
public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
