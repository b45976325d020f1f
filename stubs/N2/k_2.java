// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package N2;

public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object w(Object arg);

    @Override
    default Object invoke(Object arg) {
        return w(arg);
    }
}
