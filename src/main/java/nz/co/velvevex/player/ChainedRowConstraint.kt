/*
 * Constraint block for a full-width element stacked between two references: its bottom sits 8dp
 * above the anchor and its top 30dp below other, with its end tied to endAnchor's end and inset by
 * endMargin.
 */
package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class ChainedRowConstraint(
    private val anchor: ConstrainedLayoutReference,
    private val goneMargin: Dp,
    private val other: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
    private val endMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // When the anchor is Gone, goneMargin is used in place of the 8dp gap.
            bottom.linkTo(anchor.top, margin = 8.dp, goneMargin = goneMargin)
            top.linkTo(other.bottom, margin = 30.dp)
            end.linkTo(endAnchor.end, margin = endMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
