/*
 * Captures a clone of the layout's container as a RawConstraintSet on each call. While either
 * state is null, the call stores the snapshot in both states. Once both hold a value, later
 * snapshots go to the channel through the non-suspending trySend.
 */
package otherui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ContentDelegate(
    private val scope: ConstraintLayoutScope,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val channel: Channel<ConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val snapshot = RawConstraintSet(scope.containerObject.clone())
        if (first.value != null && second.value != null) {
            channel.trySend(snapshot)
        } else {
            first.value = snapshot
            second.value = first.value
        }
    }
}
