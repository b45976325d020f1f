// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (align(CenterHorizontally)): a plain modifier value.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements e0.q_2 {
    public HorizontalAlignElement() {
    }
}
