package nz.co.velvevex.player

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class OffsetConstraints(private val spacing: Dp) : Function1<ConstrainScope, Unit> {

    fun applySpacingConstraints(scope: ConstrainScope) {
        scope.F().linkTo(scope.x().o())
        scope.s().linkTo(scope.x().m())
        // This is the only link here that carries a margin; the other two have none.
        scope.q().linkTo(scope.x().k(), spacing)
        scope.n0(Dimension.a.a())
        // Unlike ParentAnchorConstraints, n0 and X get different Dimension values here.
        scope.X(Dimension.a.d())
    }

    override fun invoke(scope: ConstrainScope) {
        this.applySpacingConstraints(scope)
    }
}
