// Stand-in for kotlin.jvm.internal.Ref.IntRef under an invented name (that class is final): a mutable box a lambda shares.
package lib.jvm;

public final class IntBox {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
