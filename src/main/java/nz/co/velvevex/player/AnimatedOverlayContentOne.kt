/*
 * Wraps one animated overlay body in a class: invoke passes the visibility scope, composer and
 * change flags straight to Content, which draws AdControls for the held PlayerViewModel. When
 * tracing is active, a trace event is opened before AdControls and closed after it.
 */
package nz.co.velvevex.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class AnimatedOverlayContentOne(
    private val viewModel: PlayerViewModel,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    fun Content(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Both trace checks must stay around the AdControls call so that any event started here
        // ends only after the controls are composed.
        if (isTraceInProgress()) {
            traceEventStart(
                -1157778250,
                changed,
                -1,
                "nz.co.velvevex.player.PlayerOverlay.<anonymous>.<anonymous> (PlayerScreen.kt:143)"
            )
        }
        // Modifier is left to its default value.
        AdControls(viewModel, null, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Used wherever a Function3 lambda body is expected; the animation scope is passed to Content
     * unchanged.
     */
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) {
        Content(p1, p2, p3)
    }
}
