// Stand-in for androidx.compose.foundation.layout.PaddingValues (obfuscated B.O_2).
package B;

public interface O_2 {
}
