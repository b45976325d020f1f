// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package N2;

public interface p_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object s(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return s(a, b, c, E2.d_2.adapt(d));
    }
}
