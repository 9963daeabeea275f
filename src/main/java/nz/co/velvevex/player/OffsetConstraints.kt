/*
 * Pins a composable along the parent's bottom edge, raised by spacing, spanning the full width at
 * its content's height.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class OffsetConstraints(private val spacing: Dp) : Function1<ConstrainScope, Unit> {

    fun applySpacingConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom, spacing)
        // fillToConstraints spans exactly between the start and end links set above.
        scope.width = Dimension.fillToConstraints
        // Unlike ParentAnchorConstraints, width and height get different Dimension values here.
        scope.height = Dimension.wrapContent
    }

    override fun invoke(scope: ConstrainScope) {
        this.applySpacingConstraints(scope)
    }
}
