package nz.co.velvevex.player

import F1.L_2
import F1.Z_2
import F1.k1_2
import F1.n1_2
import F1.o_2
import F1.p_2
import androidx.compose.runtime.State

private class ConstrainAlignLambda(
    private val parentRef: p_2,
    private val titleRef: p_2,
    private val margin: Float,
    private val skipAvailable: State<Boolean>
) : (o_2) -> Unit {
    /**
     * Only the third link uses margin; the first two use zero offsets.
     */
    override fun invoke(ref: o_2) {
        k1_2.b(ref.F(), parentRef.o(), 0.0f, 0.0f, 6, null)
        k1_2.b(ref.s(), titleRef.m(), 0.0f, 0.0f, 6, null)
        Z_2.d(ref.q(), titleRef.q(), margin, 0.0f, 4, null)
        ref.n0(L_2.a.a())
        ref.X(L_2.a.d())
        // Reads skipAvailable each run, so the choice follows the current flag.
        ref.m0(if (!unwrapFlagEight(skipAvailable)) n1_2.b.c() else n1_2.b.e())
    }
}
