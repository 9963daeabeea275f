/*
 * Constraint block that places a fixed 98 by 53dp element startOffset above the parent's bottom
 * and ends it at the anchor's start edge, so it sits just before the anchor.
 */
package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class BottomStartConstraint(
    private val startOffset: Dp,
    private val anchor: ConstrainedLayoutReference,
    private val visible: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, margin = startOffset)
            end.linkTo(anchor.start)
            width = Dimension.value(98.dp)
            height = Dimension.value(53.dp)
            // Gone removes the element from layout instead of leaving blank space.
            visibility = if (visible) Visibility.Visible else Visibility.Gone
        }
    }
}
