/*
 * Takes a snapshot of the layout scope's container object on each invocation. The first snapshot
 * seeds both cached states. Once both are non-null, later snapshots are offered to the channel
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nz.co.velvevex.player

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlinx.coroutines.channels.Channel

internal class ConstraintContentDelegate(
    private val scope: ConstraintLayoutScope,
    private val cachedFirst: MutableState<ConstraintSetForInlineDsl?>,
    private val cachedSecond: MutableState<ConstraintSetForInlineDsl?>,
    private val channel: Channel<ConstraintSetForInlineDsl>
) : Function0<Unit> {
    override operator fun invoke() {
        takeSnapshot()
    }

    private fun takeSnapshot() {
        val snapshot = ConstraintSetForInlineDsl(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent to the channel
        if (cachedFirst.value != null && cachedSecond.value != null) {
            // trySend does not suspend, and its result is not checked here.
            channel.trySend(snapshot)
            return
        }
        // Also reached when only one cached state is null, which resets both to this snapshot.
        cachedFirst.value = snapshot
        // Both states now hold the same snapshot object.
        cachedSecond.value = cachedFirst.value
    }
}
