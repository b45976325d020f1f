// Stand-in for kotlin.jvm.internal.Reflection (its factory instance `a`) under its obfuscated name; hands on to it.
package O2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public U2.v_2 g(q_2 property) {
        return (U2.v_2) Reflection.property1(property);
    }
}
