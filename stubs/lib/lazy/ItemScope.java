// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under an invented name.
package lib.lazy;

public interface ItemScope {
}
