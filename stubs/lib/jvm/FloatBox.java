// Stand-in for kotlin.jvm.internal.Ref.FloatRef under an invented name (that class is final): a mutable box a lambda shares.
package lib.jvm;

public final class FloatBox {
    public float element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
