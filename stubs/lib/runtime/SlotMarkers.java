// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: the empty-slot marker (the same as S.l_2.a).
package lib.runtime;

public final class SlotMarkers {
    public static final EmptyMarker EMPTY = S.l_2.a;

    private SlotMarkers() {
    }
}
