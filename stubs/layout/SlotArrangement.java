// Stand-in for androidx.compose.ui.Alignment.Horizontal under an invented name: a plain value.
package layout;

public final class SlotArrangement {
    public SlotArrangement() {
    }
}
