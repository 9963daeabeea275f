/*
 * Constrains an element 20dp below the title anchor with its end offset dp in from the parent's
 * end, sized to its content.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EndAlignedConstraints(
    private val offset: Float,
    private val titleAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleAnchor.bottom, margin = 20.dp)
        // With only the end linked, wider content extends toward the start.
        scope.end.linkTo(scope.parent.end, margin = offset.dp)
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
    }

}
