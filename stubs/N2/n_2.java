// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package N2;

public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object v(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return v(a, E2.d_2.adapt(b));
    }
}
