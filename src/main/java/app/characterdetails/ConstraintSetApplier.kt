/*
 * When invoked with a semantics receiver, this function object stores its LayoutMeasurer on that
 * receiver through MeasurerSemantics.setMeasurer.
 */
package app.characterdetails

import constraint.LayoutMeasurer
import constraint.MeasurerSemantics
import semantics.SemanticsReceiver

class ConstraintSetApplier(
    private val measurer: LayoutMeasurer
) : (SemanticsReceiver) -> Unit {
    fun applyConstraints(state: SemanticsReceiver) {
        MeasurerSemantics.setMeasurer(state, measurer)
    }

    override fun invoke(state: SemanticsReceiver) {
        applyConstraints(state)
    }
}
