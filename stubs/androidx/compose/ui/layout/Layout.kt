// Stand-in for androidx.compose.ui.layout (Measurable, MeasureScope, Placeable): plain types, nothing is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.LayoutDirection

interface Measurable

interface MeasureScope {
    val layoutDirection: LayoutDirection
}

abstract class Placeable {
    abstract class PlacementScope {
        open fun place(placeable: Placeable, x: Int, y: Int) {}
    }
}
