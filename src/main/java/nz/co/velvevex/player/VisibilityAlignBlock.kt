package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.Dp

private class VisibilityAlignBlock(
    private val startOffset: Dp,
    private val topOffset: Dp,
    private val visible: State<Boolean>
) : (ConstrainScope) -> Unit {
    /**
     * Horizontal position is measured from the parent's start edge, offset by startOffset. The state
     * is read on every invoke.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = startOffset)
            top.linkTo(parent.top, margin = topOffset)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Gone removes the item from layout entirely, so nothing keeps its space while it is
            // hidden.
            visibility = if (visible.value) Visibility.Visible else Visibility.Gone
        }
    }
}
