// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: the empty-slot marker (the same as S.l_2.a).
package app.ui.runtime;

public final class EmptyMarkerHolder {
    public static final EmptyMarker INSTANCE = S.l_2.a;

    private EmptyMarkerHolder() {
    }
}
