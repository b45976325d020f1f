// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (obfuscated B.b_2): a plain value.
package B;

public interface b_2 {
}
