/*
 * Wraps a clone of constraintSet.V() in a new Q0_2 on each call, seeding both state holders at
 * first and handing later results to onSnapshot.
 */
package nz.co.velvevex.player

import F1.Q0_2
import F1.v_2
import androidx.compose.runtime.MutableState
import li.p_2

class ConstraintSnapshotCapture(
    private val constraintSet: v_2,
    private val snapshot: MutableState<Q0_2?>,
    private val snapshotCopy: MutableState<Q0_2?>,
    private val onSnapshot: p_2<Q0_2>,
) : () -> Unit {

    override fun invoke() {
        val snapshot = Q0_2(constraintSet.V().clone())

        val currentSnapshot = this.snapshot.value
        val copySnapshot = this.snapshotCopy.value

        // The first capture fills both states; later ones are passed on.
        if (currentSnapshot == null || copySnapshot == null) {
            this.snapshot.value = snapshot
            // Both states now hold the same instance; if only one of them was null, both are
            // overwritten.
            this.snapshotCopy.value = this.snapshot.value
        } else {
            onSnapshot.q(snapshot)
        }
    }

}
