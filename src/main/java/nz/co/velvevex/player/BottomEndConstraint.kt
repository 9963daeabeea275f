/*
 * Constraint block that ties an element's top and bottom to the anchor's top and bottom and ends
 * it 8dp inside the anchor's end edge.
 */
package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

private class BottomEndConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both top and bottom to the anchor centres the wrap-content height within the
            // anchor's span.
            bottom.linkTo(anchor.bottom)
            top.linkTo(anchor.top)
            end.linkTo(anchor.end, margin = 8.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
