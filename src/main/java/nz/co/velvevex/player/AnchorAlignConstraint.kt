/*
 * Constraint block that centres a wrap-content element vertically on the anchor and lines up their
 * start edges.
 */
package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

private class AnchorAlignConstraint(
    private val anchor: ConstrainedLayoutReference,
    private val atEnd: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(anchor)
            start.linkTo(anchor.start)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Gone takes the element out of layout, so constraints linked to it fall back to any
            // goneMargin.
            visibility = if (atEnd) Visibility.Visible else Visibility.Gone
        }
    }
}
