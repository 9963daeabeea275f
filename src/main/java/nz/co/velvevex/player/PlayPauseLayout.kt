/*
 * Places a 38dp square to the left of an anchor reference, with a 64dp gap between its end and the
 * anchor's start. It is shown only while seeking is true and auto-play is false, and is Gone
 * otherwise.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.dp

internal class PlayPauseLayout(
    private val anchor: ConstrainedLayoutReference,
    private val seekingState: State<Boolean>,
    private val autoPlayState: State<Boolean>
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(anchor.bottom, margin = 0.dp)
            // End sits 64dp before the start of the anchor
            end.linkTo(anchor.start, margin = 64.dp)
            // Linking both top and bottom to the anchor's edges centres it vertically on the
            // anchor, whatever their sizes.
            top.linkTo(anchor.top, margin = 0.dp)
            width = Dimension.value(38.dp)
            height = Dimension.value(38.dp)
            // Example: seeking false gives Gone regardless of auto-play.
            visibility =
                if (!seekingState.value || autoPlayState.value) Visibility.Gone else Visibility.Visible
        }
    }

    override operator fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
