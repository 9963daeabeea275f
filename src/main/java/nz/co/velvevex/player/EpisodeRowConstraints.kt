/*
 * Places an element 8dp below the anchor and gives it the anchor's horizontal span, since both its
 * start and end link to the anchor and its width fills those links.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EpisodeRowConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom, margin = 8.dp)
        scope.start.linkTo(anchor.start)
        scope.end.linkTo(anchor.end)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }

}
