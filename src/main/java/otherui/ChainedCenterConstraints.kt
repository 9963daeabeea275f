/*
 * Centers an element horizontally on the first reference but hangs it 8 dp below the second
 * reference's bottom. This lets the horizontal anchor and the vertical anchor be different
 * elements. Width stretches across the first reference's span, and height wraps the content.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ChainedCenterConstraints(
    private val reference: ConstrainedLayoutReference,
    private val otherReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        centerHorizontallyTo(reference)
        top.linkTo(otherReference.bottom, 8.dp)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
