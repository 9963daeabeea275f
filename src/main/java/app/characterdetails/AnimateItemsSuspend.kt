/*
 * Consumes constraint sets from channel in a resumable state machine: label marks where to
 * continue (0 at start, 1 after waiting for the next element, 2 after an animation), and iterator
 * keeps the channel iterator across suspensions, so both are saved before each suspending call.
 * Each set that differs from the side read for the current direction is paired with the opposite
 * side's state, and then progress is driven toward direction.k().
 */
package app.characterdetails

import F1.z_2
import I.b_2
import I.k_2
import Uf.T0_2
import Uf.l0_2
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X0_2
import ji.T_2
import functions.a_2

/**
 * Takes constraint sets from the channel and animates between the start and end states
 * whenever the newest one differs from the one currently shown.
 */
class AnimateItemsSuspend(
    val channel: li.p_2<z_2>,
    val direction: V0_2,
    val progress: b_2,
    val animationSpec: k_2,
    val onAnimationFinished: a_2<T0_2>?,
    val startConstraints: X0_2,
    val endConstraints: X0_2,
    completion: fg.f_2<Any?>?
) : ig.q_2(2, completion), ug.p_2<T_2, fg.f_2<in T0_2>, Any?> {
    var iterator: Any? = null
    var label = 0

    override fun invoke(scope: T_2, completion: fg.f_2<in T0_2>): Any? =
        (create(scope, completion) as AnimateItemsSuspend).invokeSuspend(T0_2.a)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: fg.f_2<*>): fg.f_2<T0_2> =
        AnimateItemsSuspend(
            channel,
            direction,
            progress,
            animationSpec,
            onAnimationFinished,
            startConstraints,
            endConstraints,
            completion as fg.f_2<Any?>
        ) as fg.f_2<T0_2>

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // Suspending calls return this marker when they pause; it is passed straight up so the
        // caller can resume this object later.
        val suspended = hg.d_2.l()
        val current: li.r_2<z_2>
        var needsHasNext = true
        when (label) {
            0 -> {
                l0_2.n(outcome)
                current = channel.iterator()
            }
            1 -> {
                current = iterator as li.r_2<z_2>
                l0_2.n(outcome)
                // Here outcome already holds the Boolean from current.b, so the first call below
                // is skipped.
                needsHasNext = false
            }
            2 -> {
                current = iterator as li.r_2<z_2>
                l0_2.n(outcome)
                // Resuming after an animation skips the steps that followed it in the loop, so
                // they run here instead.
                direction.c(if (direction.k() == 1) 0 else 1)
                onAnimationFinished?.invoke()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (needsHasNext) {
            iterator = current
            label = 1
            val hasNext = current.b(this)
            if (hasNext === suspended) {
                return suspended
            }
            outcome = hasNext
        }
        while (true) {
            if (!(outcome as Boolean)) {
                return T0_2.a
            }
            var next = current.next()
            // Skip to the newest constraint set if more are already queued
            val latest = li.t_2.h(channel.z()) as z_2?
            if (latest != null) {
                next = latest
            }
            // An equal set causes no animation. Example: with direction.k() at 1, next is checked
            // against startConstraints and, if different, handed to F1.t_2.q together with
            // endConstraints.
            if (next != (if (direction.k() == 1) F1.t_2.n(startConstraints) else F1.t_2.p(endConstraints))) {
                if (direction.k() == 1) {
                    F1.t_2.q(endConstraints, next)
                } else {
                    F1.t_2.o(startConstraints, next)
                }
                iterator = current
                label = 2
                // The target is direction.k() as a Float, so 1 becomes 1.0f; label 2 is set first
                // so a resume lands in the branch that finishes the steps below.
                if (b_2.i(progress, direction.k().toFloat(), animationSpec, null, null, this, 12, null) === suspended) {
                    return suspended
                }
                direction.c(if (direction.k() == 1) 0 else 1)
                onAnimationFinished?.invoke()
            }
            // Label 1 tells a resume to treat outcome as the next Boolean.
            iterator = current
            label = 1
            val hasNext = current.b(this)
            if (hasNext === suspended) {
                return suspended
            }
            outcome = hasNext
        }
    }
}
