package nz.co.velvevex.player

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Centering on the parent and filling both dimensions makes it cover the parent.
        p1.centerTo(p1.parent)
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.fillToConstraints
    }

}
