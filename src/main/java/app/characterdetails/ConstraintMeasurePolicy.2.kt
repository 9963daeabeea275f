package app.characterdetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer
import java.util.LinkedHashMap

/**
 * Measures children with the ConstraintLayout Measurer against one ConstraintSet.
 */
class ConstraintMeasurePolicy(
    val state : MutableState<Unit>,
    val constraintContent : Measurer,
    val constraintSet : ConstraintSet,
    val optimizationLevel : Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables : List<Measurable>,
        constraints : Constraints
    ): MeasureResult {
        // Filled by performMeasure and handed to the placer, so placement uses the placeables from
        // this same pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the state ties this measure pass to content recompositions.
        state.value
        val size = constraintContent.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // The layout takes the size the measurer solved. Placement is deferred to the placer
        // block.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = MeasureResultPlacer(
                constraintContent,
                measurables,
                placeables
            )
        )
    }

    /**
     * Keeps the measure results so that performLayout runs with the measurer's own receiver.
     */
    private class MeasureResultPlacer(
        val measurer : Measurer,
        val measurables : List<Measurable>,
        val placeables : MutableMap<Measurable, Placeable>
    ) : (Placeable.PlacementScope) -> Unit {
        fun placeChildren(
            placer : Placeable.PlacementScope
        ) {
            with(measurer) {
                placer.performLayout(measurables, placeables)
            }
        }

        override fun invoke(
            p1 : Placeable.PlacementScope
        ) {
            placeChildren(
                placer = p1
            )
        }
    }
}
