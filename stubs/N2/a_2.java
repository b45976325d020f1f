// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package N2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
