/*
 * Stacks an element just above the reference, with its bottom 4 dp over the reference's top.
 * Because start and end are linked to the reference's edges and width fills those constraints, the
 * element takes the reference's width; height wraps content.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StartAlignedConstraints(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(reference.start)
        end.linkTo(reference.end)
        bottom.linkTo(reference.top, 4.dp)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
