/*
 * Stacks a content-sized element 20 dp below the referenced element, aligned with that element's
 * start edge.
 */
package cast

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CloseButtonConstraints(
    private val playButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(playButton.start)
        // Anchoring to the reference's bottom means any change in that element's height shifts
        // this one up or down with it.
        top.linkTo(playButton.bottom, margin = 20.dp)

        width = Dimension.wrapContent
        height = Dimension.wrapContent
    }
}
