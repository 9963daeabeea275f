package app.characterdetails

import F1.z_2
import Uf.T0_2
import kotlin.jvm.internal.N_2
import functions.a_2

/** Sends the given constraint set to the channel. */
class DelegateInvoker(
    val channel: li.p_2<z_2>,
    val constraintSet: z_2
) : N_2(0), a_2<T0_2> {
    override fun invoke(): T0_2 {
        sendConstraintSet()
        return T0_2.a
    }

    /**
     * Sends the same constraint set on every call; the channel's consumer decides whether it
     * triggers an animation.
     */
    fun sendConstraintSet() {
        channel.q(constraintSet)
    }
}
