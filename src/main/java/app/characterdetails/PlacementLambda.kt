package app.characterdetails

import Uf.T0_2
import androidx.compose.ui.layout.u0_2
import kotlin.jvm.internal.N_2
import functions.l_2

class PlacementLambda(
    val measurer: F1.s0_2,
    val measurables: List<*>,
    val placeables: Map<*, *>
) : N_2(1), l_2<u0_2.a_2, T0_2> {
    /**
     * Passes the placement scope to measurer together with the measurables and their placeables,
     * so all placing is done there.
     */
    fun place(scope: u0_2.a_2) {
        measurer.r(scope, measurables, placeables)
    }

    override fun invoke(scope: u0_2.a_2): T0_2 {
        place(scope)
        return T0_2.a
    }
}
