package nz.co.velvevex.player

import F1.L_2
import F1.Z_2
import F1.k1_2
import F1.o_2

private class ConstrainMarginLambda(private val margin: Float) : (o_2) -> Unit {
    /**
     * Only the second link uses margin; the first and third use zero offsets.
     */
    override fun invoke(ref: o_2) {
        Z_2.d(ref.G(), ref.x().q(), 0.0f, 0.0f, 6, null)
        k1_2.b(ref.s(), ref.x().m(), margin, 0.0f, 4, null)
        Z_2.d(ref.q(), ref.x().k(), 0.0f, 0.0f, 6, null)
        ref.n0(L_2.a.d())
        ref.X(L_2.a.d())
    }
}
