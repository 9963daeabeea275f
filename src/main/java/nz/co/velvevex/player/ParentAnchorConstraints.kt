package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ParentAnchorConstraints(
    private val constraintTarget: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    /**
     * Links three anchors to scope.x() and one to constraintTarget, and gives both n0 and X the
     * same Dimension value.
     */
    fun applyConstraints(scope: ConstrainScope) {
        scope.F().linkTo(scope.x().o())
        scope.G().linkTo(scope.x().q())
        scope.s().linkTo(scope.x().m())
        scope.q().linkTo(constraintTarget.q())
        scope.n0(Dimension.a.a())
        scope.X(Dimension.a.a())
    }

    override fun invoke(scope: ConstrainScope) {
        this.applyConstraints(scope)
    }
}
