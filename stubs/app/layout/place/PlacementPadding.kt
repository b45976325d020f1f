// Stand-in for the row-placement helpers of androidx.compose.foundation.layout that PlaceChildrenLambda names: plain values.
package app.layout.place

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** The start padding captured at measure time. */
internal class PlacementPadding(val startHorizontalPadding: Int)

/** Places one child at the captured offsets, the start padding added on the leading side. */
internal fun placeChild(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    rowData: Measurable,
    layoutDirection: LayoutDirection,
    xOffsets: Int,
    yOffsets: Int,
    startHorizontalPadding: Int,
) {
    val x = if (layoutDirection == LayoutDirection.Ltr) xOffsets + startHorizontalPadding else xOffsets
    scope.place(placeable, x, yOffsets)
}
