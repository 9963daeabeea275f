/*
 * Lays a 4 dp tall strip along the inside of the reference's bottom. The strip is inset 13 dp from
 * the reference's start and end and sits 8 dp above its bottom. Width fills the space between the
 * insets, so a 220 dp reference yields 220 − 26 = 194 dp.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TitleConstraints(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(reference.start, 13.dp)
        bottom.linkTo(reference.bottom, 8.dp)
        end.linkTo(reference.end, 13.dp)
        width = Dimension.fillToConstraints
        height = Dimension.value(4.dp)
    }
}
