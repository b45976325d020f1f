// Stand-in for kotlin.jvm.internal.Lambda under an invented name.
package lib.jvm;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
