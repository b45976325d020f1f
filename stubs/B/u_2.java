// Stand-in for androidx.compose.foundation.layout.ColumnKt (obfuscated B.u_2): columnMeasurePolicy.
package B;

public final class u_2 {
    private u_2() {
    }

    public static w_2 a(Object arrangement, S.p_2 composer, int changed) {
        return w_2.INSTANCE;
    }
}
