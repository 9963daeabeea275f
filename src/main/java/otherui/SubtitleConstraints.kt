/*
 * Pins a fixed 26 by 26 dp element in the reference's lower start corner, 13 dp in from its start
 * and 18 dp up from its bottom. Only start and bottom are linked, so the size alone sets the
 * remaining edges.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubtitleConstraints(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(reference.start, 13.dp)
        bottom.linkTo(reference.bottom, 18.dp)
        width = Dimension.value(26.dp)
        height =  Dimension.value(26.dp)
    }
}
