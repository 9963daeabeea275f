package app.characterdetails

import androidx.compose.runtime.X0_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import constraint.ConstraintSetHolder
import constraint.LayoutMeasurer
import dimension.MeasuredSize

/**
 * Delegates sizing to the measurer and lays out at the size it reports. Children are placed later
 * by the placement block.
 */
class ConstraintMeasurePolicy(
    private val state: X0_2<*>,
    private val measurer: LayoutMeasurer,
    private val constraintSet: ConstraintSetHolder,
    private val optimizationLevel: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and then passed to the placement block, so placing uses the
        // placeables from this same pass, in insertion order.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // The state is only read here, its value is not used.
        state.value
        return measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        ).let { result ->
            layout(
                width = MeasuredSize.width(result),
                height = MeasuredSize.height(result),
                placementBlock = PlacementLambda(measurer, measurables, placeables)
            )
        }
    }
}
