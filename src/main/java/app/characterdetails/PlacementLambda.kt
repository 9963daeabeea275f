/*
 * Packages a placement step as a function value: invoking it with a placement scope runs the
 * measurer's performLayout in that scope, passing the stored measurables and the placeables map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.characterdetails

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementLambda(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeables: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    fun place(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeables) }
    }

    override fun invoke(scope: Placeable.PlacementScope) {
        place(scope)
    }
}
