/*
 * Constraint block for a full-width element placed startOffset above the parent's bottom, with its
 * top linked 48dp below the anchor and its end inset endMargin from other's end. Its visibility is
 * worked out again from the seeking and autoPlay states each time the block runs.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class ToggleAlignmentConstraint(
    private val startOffset: Dp,
    private val anchor: ConstrainedLayoutReference,
    private val other: ConstrainedLayoutReference,
    private val endMargin: Dp,
    private val seeking: State<Boolean>,
    private val autoPlay: State<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, margin = startOffset)
            top.linkTo(anchor.bottom, margin = 48.dp)
            end.linkTo(other.end, margin = endMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            // Invisible keeps the element's space in layout, so nearby elements don't move when it
            // hides.
            visibility = if (seeking.value && !autoPlay.value) Visibility.Visible else Visibility.Invisible
        }
    }
}
