// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (obfuscated C.c_2).
package C;

public interface c_2 {
}
