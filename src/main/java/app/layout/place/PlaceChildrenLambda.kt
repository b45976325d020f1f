/*
 * Places measured children in the placement phase, pairing each placeable with the Measurable at
 * the same index and passing the current layout direction, offsets and start padding. The offsets
 * live in Ref.IntRef cells and are read only when invoke runs, so values written after
 * construction are the ones used.
 */
package app.layout.place

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

internal class PlaceChildrenLambda(
    private val placeables: Array<Placeable>,
    private val placeableData: List<Measurable>,
    private val measureScope: MeasureScope,
    private val xOffsets: Ref.IntRef,
    private val yOffsets: Ref.IntRef,
    private val paddingValues: PlacementPadding,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // placeableData must have at least as many entries as placeables.
        placeables.forEachIndexed { index, placeable ->
            placeChild(
                scope = scope,
                placeable = placeable,
                rowData = placeableData[index],
                layoutDirection = measureScope.layoutDirection,
                xOffsets = xOffsets.element,
                yOffsets = yOffsets.element,
                startHorizontalPadding = paddingValues.startHorizontalPadding,
            )
        }
    }
}
