/*
 * Places a fixed 24 by 24 dp element in a ConstraintLayout. Its start edge lines up with the first
 * reference's start, and its top sits 8 dp below the second reference's bottom. Invoking the
 * object with a ConstrainScope applies these links to that scope.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BadgeConstraints(
    private val reference: ConstrainedLayoutReference,
    private val otherReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(reference.start)
        top.linkTo(otherReference.bottom, 8.dp)
        width = Dimension.value(24.dp)
        height = Dimension.value(24.dp)
    }
}
