/*
 * Supplies constraints for a 60dp square centred in its ConstraintLayout parent. Because it
 * implements (ConstrainScope) -> Unit, it can be passed straight to constrainAs. It reads its two
 * states each time the constraints are applied, so visibility follows their current values.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class CenterButtonLayout(
    private val seekingState: State<Boolean>,
    private val autoPlayState: State<Boolean>
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        // Centered in the parent
        with(constrainAs) {
            start.linkTo(parent.start, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            top.linkTo(parent.top, margin = 0.dp)
            width = Dimension.value(60.dp)
            height = Dimension.value(60.dp)
            // Example: seeking true and auto-play false gives Visible; any other pair gives Gone,
            // which also drops the element from layout.
            visibility =
                if (!seekingState.value || autoPlayState.value) Visibility.Gone else Visibility.Visible
        }
    }

    override operator fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
