// Stand-in for kotlin.reflect.KProperty1 under its obfuscated name.
package U2;

@SuppressWarnings("rawtypes")
public interface v_2 extends kotlin.reflect.KProperty1 {
}
