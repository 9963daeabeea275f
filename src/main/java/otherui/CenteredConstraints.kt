/*
 * Centers an element horizontally on one reference and places its top 16 dp below that same
 * reference's bottom. Width fills the span between the reference's start and end, and height wraps
 * the content.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CenteredConstraints(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        centerHorizontallyTo(reference)
        top.linkTo(reference.bottom, 16.dp)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
