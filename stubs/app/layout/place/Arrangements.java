// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name: a plain value.
package app.layout.place;

public final class Arrangements {
    Arrangements() {
    }
}
