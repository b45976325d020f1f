// Stand-in for androidx.compose.foundation.layout.PaddingValues under an invented name.
package app.layout.place;

public interface PaddingValues {
}
