/*
 * Places a 38dp square to the right of an anchor reference, with a 64dp gap after the anchor's
 * end. It mirrors the play/pause layout on the other side. It is shown only while seeking is true
 * and auto-play is false.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class SkipButtonLayout(
    private val anchor: ConstrainedLayoutReference,
    private val seekingState: State<Boolean>,
    private val autoPlayState: State<Boolean>
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {

        with(constrainAs) {
            // Start sits 64dp after the end of the anchor
            start.linkTo(anchor.end, margin = 64.dp)
            // Linking both bottom and top to the anchor centres the square vertically on it.
            bottom.linkTo(anchor.bottom, margin = 0.dp)
            top.linkTo(anchor.top, margin = 0.dp)
            width = Dimension.value(38.dp)
            height = Dimension.value(38.dp)
            // Example: seeking true and auto-play true gives Gone, so the square takes no space.
            visibility =
                if (!seekingState.value || autoPlayState.value) Visibility.Gone else Visibility.Visible
        }
    }

    override operator fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
