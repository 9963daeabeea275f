/*
 * Constrains an element 20dp below the title anchor and offset dp in from the parent's start,
 * sized to its content, with no end link to limit its width.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomOffsetConstraints(
    private val offset: Float,
    private val titleAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override
    fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleAnchor.bottom, margin = 20.dp)
        scope.start.linkTo(scope.parent.start, margin = offset.dp)
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
    }

}
