package player

import F1.o_2
import F1.p_2

// Star Rating icin Constraints
internal class RatingStarsConstraints(
    private val ref: p_2,
    private val margin: Float
) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        // Only this class links through F() to ref.m(), using the margin given.
        constrainAs.F().b(ref.m(), margin)
        constrainAs.G().d(ref.q())

        val parent = F1.L_2.a
        constrainAs.n0(parent.d())
        constrainAs.X(parent.d())
    }
}
