// Stand-in for androidx.compose.foundation.layout.RowKt (obfuscated B.U_2): rowMeasurePolicy.
package B;

public final class U_2 {
    private U_2() {
    }

    public static W_2 a(Object arrangement, Object alignment, S.p_2 composer, int changed) {
        return W_2.INSTANCE;
    }
}
