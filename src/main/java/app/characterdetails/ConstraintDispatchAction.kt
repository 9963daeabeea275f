/*
 * A no-argument callback that pushes one fixed constraint set into the channel through
 * non-suspending trySend.
 */
package app.characterdetails

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintDispatchAction(private val state: Channel<ConstraintSet>, private val reference: ConstraintSet) :
	() -> Unit {
	override fun invoke() {
		state.trySend(reference)
	}
}
