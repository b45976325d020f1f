// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name.
package j4;

public interface h_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
