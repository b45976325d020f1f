// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name (that class is final): a mutable box a lambda shares.
package lib.jvm;

public final class ObjectBox {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
