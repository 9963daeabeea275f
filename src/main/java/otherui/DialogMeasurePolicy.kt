/*
 * Measures every child with the incoming constraints and stacks all of them at the top-left
 * corner, sizing the layout to its widest and tallest child.
 */
package otherui

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMaxBy

internal object DialogMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables : List<Measurable>, constraints : Constraints) : MeasureResult {
        val placeables = measurables.fastMap { it.measure(constraints) }
        // Width and height are chosen separately, so children of 200x90 and 320x40 give a 320x90
        // layout; with no children, fastMaxBy yields null and the maximum constraint is used.
        val width = placeables.fastMaxBy { it.width }?.width ?: constraints.maxWidth
        val height = placeables.fastMaxBy { it.height }?.height ?: constraints.maxHeight

        return layout(width, height) {
            // Every child goes at (0, 0) in list order, so later children draw over earlier ones.
            placeables.fastForEach {
                placeable ->
                placeable.place(0, 0)
            }
        }
    }

}
