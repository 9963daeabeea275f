/*
 * Applies calls based on ref to the o_2 given to invoke, with no margin or packed size involved.
 */
package player

import F1.n1_2
import F1.o_2
import F1.p_2

internal class RatingHintConstraints(private val ref: p_2, private val gone: Boolean) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        constrainAs.e(ref)
        constrainAs.G().d(ref.k())
        // One value serves both n0 and X.
        val parent = F1.L_2.a
        constrainAs.n0(parent.d())
        constrainAs.X(parent.d())
        constrainAs.m0(if (!gone) n1_2.b.c() else n1_2.b.e())
    }
}
