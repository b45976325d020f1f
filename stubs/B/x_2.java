// Stand-in for androidx.compose.foundation.layout.ColumnScope (obfuscated B.x_2).
package B;

public interface x_2 {
}
