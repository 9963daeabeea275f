/*
 * Applies a fixed chain of calls to the o_2 given to invoke, built from ref, margin, packedSize
 * and gone.
 */
package player

import F1.n1_2
import F1.o_2
import F1.p_2
import z1.l_2

internal class RatingCountConstraints(
    private val ref: p_2,
    private val margin: Float,
    private val packedSize: Long,
    private val gone: Boolean,
) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        constrainAs.e(ref)
        constrainAs.G().d(ref.k(), margin)
        constrainAs.n0(constrainAs.a(l_2.p(packedSize)))
        constrainAs.X(constrainAs.a(l_2.m(packedSize)))

        // Only this last call depends on gone.
        constrainAs.m0(if (!gone) n1_2.b.c() else n1_2.b.e())
    }
}
