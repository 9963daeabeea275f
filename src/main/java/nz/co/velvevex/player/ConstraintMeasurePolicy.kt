/*
 * Measures the children with the shared Measurer against the inline constraint set, then hands the
 * placeables to ConstraintPlacement. The contentTracker state is read before measuring and
 * remeasureRequester after it. As a result, both a content pass and a ToggleVisibilityAction flip
 * are changes this measurement observes.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequester: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The insertion-ordered map goes to performMeasure and then to ConstraintPlacement, so
        // placement uses the placeables produced during this measurement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state makes measurement run again when the content changes
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Reading the state makes measurement run again when a remeasure is requested
        remeasureRequester.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintPlacement(measurer, measurables, placeableMap)
        )
    }
}
