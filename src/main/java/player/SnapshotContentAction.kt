package player

import F1.Q0_2
import F1.v_2
import androidx.compose.runtime.X0_2
import li.p_2

internal class SnapshotContentAction(
    private val source: v_2,
    private val targetA: X0_2,
    private val targetB: X0_2,
    private val channel: p_2,
) : () -> Unit {
    override fun invoke() {
        // Once both holders are filled the copy is sent on; otherwise it seeds them
        val copy = Q0_2(source.V().clone())
        // If just one holder is filled, both are overwritten with this copy.
        if (targetA.value != null && targetB.value != null) {
            channel.q(copy)
        } else {
            targetA.value = copy
            // targetB takes whatever targetA now holds, so both see one value.
            targetB.value = targetA.value
        }
    }
}
