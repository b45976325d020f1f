// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize): a plain modifier value.
package androidx.compose.foundation.layout;

public final class FillElement implements e0.q_2 {
    FillElement() {
    }
}
