// Stand-in for androidx.compose.foundation.layout.Arrangement (obfuscated B.k_2): Top (a), the column default (c), SpaceBetween (f).
package B;

public final class k_2 {
    public static final b_2 a = new b_2() {
    };
    public static final b_2 c = new b_2() {
    };
    public static final b_2 f = new b_2() {
    };

    private k_2() {
    }
}
