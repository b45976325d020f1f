package common;

/**
 * Change handler of a read-only field: the typed value is ignored.
 */
public final class NoOpValueChange implements N2.k_2 {
    public final int kind;

    public NoOpValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object w(Object value) {
        return A2.s_2.a;
    }
}
