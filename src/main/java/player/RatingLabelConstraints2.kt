package player

import F1.o_2
import F1.p_2
import z1.h_2

internal class RatingLabelConstraints2(private val ref: p_2) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        constrainAs.e(constrainAs.x())
        // The 32 offset is fixed here, while the other constraint classes take a margin.
        constrainAs.G().d(ref.k(), h_2.g(32f))
        val parent = F1.L_2.a
        constrainAs.n0(parent.d())
        constrainAs.X(parent.d())
    }
}
