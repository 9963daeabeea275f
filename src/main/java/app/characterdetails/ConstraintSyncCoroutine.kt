/*
 * Consumes constraint sets from a channel and drives a 0-to-1 float animation between two stored
 * sets. Mode records which end the next animation heads to.
 */
package app.characterdetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

// Animates towards each newly received constraint set, skipping to the latest pending one.
internal suspend fun syncConstraints(
	state: Channel<ConstraintSet>,
	mode: MutableIntState,
	anim: Animatable<Float, AnimationVector1D>,
	spec: AnimationSpec<Float>,
	onComplete: (() -> Unit)?,
	startState: MutableState<ConstraintSet>,
	endState: MutableState<ConstraintSet>
) {
	for (element in state) {
		var ref = element
		// At most one extra queued set is pulled: with A, B, C queued, A is replaced by B, and C
		// is handled next loop.
		val override = state.tryReceive().getOrNull()
		if (override != null) ref = override
		// Mode 1 means the animation rests at start, so the new set is compared with start and
		// placed in end.
		val expected = if (mode.intValue == 1) startState.value
		else endState.value
		// Nothing animates when the set already shows.
		if (ref == expected) continue
		if (mode.intValue == 1) endState.value = ref
		else startState.value = ref
		anim.animateTo(mode.intValue.toFloat(), spec)
		// Runs only after animateTo returns normally, so a cancelled animation leaves mode
		// unflipped.
		mode.intValue = if (mode.intValue == 1) 0 else 1
		onComplete?.invoke()
	}
}
