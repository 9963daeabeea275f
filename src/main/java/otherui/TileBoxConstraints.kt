/*
 * Gives a tile a fixed 220 by 130 dp size. Linking both start and end to the parent centers it
 * horizontally, and its top is flush with the parent's top. As an object, it is shared by every
 * caller.
 */
package otherui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TileBoxConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)

        width = Dimension.value(220.dp)
        height = Dimension.value(130.dp)
    }
}
