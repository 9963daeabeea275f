/*
 * Constraint block that centres a fixed 48 by 48 dp element horizontally within the parent.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CloseButtonConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // The bottom sits 60 dp above the parent's bottom edge, and with no top link the element
        // hangs from there.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = 60.dp)
        constrainScope.width = Dimension.value(48.dp)
        constrainScope.height = Dimension.value(48.dp)
    }
}
