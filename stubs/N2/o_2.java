// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package N2;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object u(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return u(a, b, E2.d_2.adapt(c));
    }
}
