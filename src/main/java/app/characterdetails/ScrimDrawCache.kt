/*
 * Supplies the draw-with-cache callback for the carousel background image: invoke hands
 * ScrimDrawer to drawWithCache.s and returns its result. Both are stateless singletons, so the one
 * instance the carousel stores in its composer slot serves every pass.
 */
package app.characterdetails

import Q0.c_2
import Q0.f_2
import Uf.T0_2
import Wf.H_2
import androidx.compose.ui.draw.g_2
import androidx.compose.ui.draw.m_2
import androidx.compose.ui.graphics.E0_2
import androidx.compose.ui.graphics.u0_2
import app.theme.ColorTokens
import functions.l_2

object ScrimDrawCache : l_2<g_2, m_2> {

    /** Draws the content, then a vertical gradient from transparent to the background colour over it. */
    object ScrimDrawer : l_2<c_2, T0_2> {
        fun draw(scope: c_2) {
            scope.S3()
            // Two of the three gradient colours are ColorTokens.background passed through E0_2.w
            // with 0.0f, so only the last colour is the solid background.
            f_2.l1(
                scope,
                u0_2.a_2.s(
                    u0_2.b,
                    H_2.Q(
                        E0_2.n(E0_2.w(ColorTokens.background, 0.0f, 0.0f, 0.0f, 0.0f, 14, null)),
                        E0_2.n(E0_2.w(ColorTokens.background, 0.0f, 0.0f, 0.0f, 0.0f, 14, null)),
                        E0_2.n(ColorTokens.background)
                    ),
                    0.0f,
                    0.0f,
                    0,
                    14,
                    null
                ),
                0L,
                0L,
                0.0f,
                null,
                null,
                0,
                126,
                null
            )
        }

        override fun invoke(scope: c_2): T0_2 {
            draw(scope)
            return T0_2.a
        }
    }

    override fun invoke(drawWithCache: g_2): m_2 =
        drawWithCache.s(ScrimDrawer)
}
