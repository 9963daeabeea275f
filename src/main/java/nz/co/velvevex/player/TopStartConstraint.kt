/*
 * Constraint block that vertically centres a full-width element of wrap-content height on the
 * anchor and puts its end 18dp inside the anchor's end edge.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TopStartConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(anchor)
            end.linkTo(anchor.end, margin = 18.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
