@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.characterdetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

/**
 * Measures children with the ConstraintLayout Measurer against one ConstraintSet: delegates sizing
 * to the measurer and lays out at the size it reports. Children are placed later by the placement
 * block.
 */
internal class ConstraintMeasurePolicy(
    private val state: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and then passed to the placement block, so placing uses the
        // placeables from this same pass, in insertion order.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // The state is only read here, its value is not used: reading it ties this measure pass to
        // content recompositions.
        state.value
        return measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        ).let { result ->
            // The layout takes the size the measurer solved.
            layout(
                width = result.width,
                height = result.height,
                placementBlock = PlacementLambda(measurer, measurables, placeables)
            )
        }
    }
}
