// Stand-in for androidx.compose.foundation.layout.PaddingValues under an invented name.
package lib.layout;

public interface InsetValues {
}
