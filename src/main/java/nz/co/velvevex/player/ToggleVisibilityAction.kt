/*
 * Flips remeasureRequester, which ConstraintMeasurePolicy reads, and marks the constraint set
 * dirty so the next measure sees the change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nz.co.velvevex.player

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleVisibilityAction(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Inverting the value, rather than assigning true, makes every call a real change to the
        // state.
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}
