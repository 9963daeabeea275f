/*
 * Places an element 20 dp below the referenced one, centred in the parent, with height taken from
 * its content.
 */
package cast

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PlayButtonConstraints(
    private val playButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerHorizontallyTo(parent)
        top.linkTo(playButton.bottom, margin = 20.dp)

        // Because the horizontal links run to the parent's edges, this width fills the parent's
        // full width.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
