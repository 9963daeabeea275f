/*
 * Pins a fixed 27 by 27 dp element to the parent's top edge, 32 dp in from its end edge.
 */
package cast

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end, margin = 32.dp)
        top.linkTo(parent.top)

        width = 27.dp.asDimension()
        height = 27.dp.asDimension()
    }
}
