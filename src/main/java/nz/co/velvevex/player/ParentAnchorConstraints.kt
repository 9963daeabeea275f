package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ParentAnchorConstraints(
    private val constraintTarget: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    /**
     * Links three anchors to the parent and one to constraintTarget, and gives both width and
     * height the same Dimension value.
     */
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(constraintTarget.top)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }

    override fun invoke(scope: ConstrainScope) {
        this.applyConstraints(scope)
    }
}
