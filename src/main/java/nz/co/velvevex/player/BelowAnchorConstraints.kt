/*
 * Constrains an element 20dp below the title anchor, starting offset dp in from the parent's start
 * and stopping 48dp before the other anchor's start.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowAnchorConstraints(
    private val offset: Float,
    private val anchor: ConstrainedLayoutReference,
    private val titleAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleAnchor.bottom, margin = 20.dp)
        scope.start.linkTo(scope.parent.start, margin = offset.dp)
        scope.end.linkTo(anchor.start, margin = 48.dp)
        // Width fills exactly the gap between the start and end links, so a larger offset makes
        // the element narrower.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }

}
