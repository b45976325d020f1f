// Stand-in for androidx.compose.ui.Alignment.Start under an invented name: a plain value.
package app.layout.place;

public final class ContentSlot {
    public static final layout.SlotArrangement DEFAULT = new layout.SlotArrangement();

    private ContentSlot() {
    }
}
