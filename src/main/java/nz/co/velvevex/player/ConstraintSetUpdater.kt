/*
 * On each invoke, wraps a clone of constraintSet.V() in a new Q0_2. It then either fills both
 * shared states or passes the result to callback.q. The two MutableState fields belong to the
 * caller, so whether they are null decides which path a call takes.
 */
package nz.co.velvevex.player

import F1.Q0_2
import F1.v_2
import androidx.compose.runtime.MutableState
import li.p_2

internal class ConstraintSetUpdater(
    private val constraintSet: v_2,
    private val firstState: MutableState<Q0_2?>,
    private val secondState: MutableState<Q0_2?>,
    private val callback: p_2<Q0_2>
) : Function0<Unit> {
    override fun invoke() {
        updateConstraintSet()
    }

    private fun updateConstraintSet() {
        val updatedSet = Q0_2(constraintSet.V().clone())
        // The first set goes straight into both states; later ones are handed to the callback.
        if (firstState.value != null && secondState.value != null) {
            callback.q(updatedSet)
        } else {
            firstState.value = updatedSet
            // The second state reads back the first, so after a seed call both hold the same Q0_2
            // instance.
            secondState.value = firstState.value
        }
    }
}
