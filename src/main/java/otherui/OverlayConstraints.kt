/*
 * Constraint block that centres a wrap-content element horizontally and stacks it above
 * contentRef.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.window.core.layout.WindowSizeClass

internal class OverlayConstraints(
    private val sizeClass: WindowSizeClass,
    private val contentRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(
            constrainScope.parent.top,
            margin = if (sizeClass.isHeightAtLeastBreakpoint(480)) {
                150.dp
            } else {
                50.dp
            }
        )
        constrainScope.end.linkTo(constrainScope.parent.end)
        // The bottom is held 24 dp above contentRef's top, so the element sits between that margin
        // and the top edge.
        constrainScope.bottom.linkTo(contentRef.top, margin = 24.dp)
        constrainScope.width = Dimension.wrapContent
        constrainScope.height = Dimension.wrapContent
    }
}
