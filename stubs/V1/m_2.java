// Stand-in for an R8-merged helper class (obfuscated V1.m_2): hash and string outlines and the composite-key-hash
// helper of the composer (a no-op: the composer is always inserting and keeps no key hash).
package V1;

public final class m_2 {
    private m_2() {
    }

    public static int f(int accumulator, int multiplier, long value) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    public static String l(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void o(int hash, S.p_2 composer, int keyHash, C0.h_2 setter) {
    }
}
