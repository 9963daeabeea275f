/*
 * Lays out an element along the parent's top edge, spanning from 32 dp inside the start edge to 16
 * dp before the referenced element.
 */
package cast

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val playButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, margin = 32.dp)
        top.linkTo(parent.top)
        end.linkTo(playButton.start, margin = 16.dp)

        // The width fills that gap, so the title narrows as the referenced element widens.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
