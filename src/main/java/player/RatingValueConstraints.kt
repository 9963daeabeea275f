/*
 * Runs the same calls, in the same order and from the same four fields, as RatingCountConstraints.
 */
package player

import F1.n1_2
import F1.o_2
import F1.p_2
import z1.l_2

internal class RatingValueConstraints(
    private val ref: p_2,
    private val margin: Float,
    private val packedSize: Long,
    private val gone: Boolean,
) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        constrainAs.e(ref)
        constrainAs.G().d(ref.k(), margin)
        // One packedSize feeds both calls, through l_2.p here and l_2.m next.
        constrainAs.n0(constrainAs.a(l_2.p(packedSize)))
        constrainAs.X(constrainAs.a(l_2.m(packedSize)))
        constrainAs.m0(if (!gone) n1_2.b.c() else n1_2.b.e())
    }
}
