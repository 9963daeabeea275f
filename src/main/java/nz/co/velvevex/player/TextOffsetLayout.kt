/*
 * Places a 16dp square near the parent's bottom-start corner, inset by the given offsets, and
 * shows it only while seeking is true.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class TextOffsetLayout(
    private val startOffset: Dp,
    private val bottomOffset: Dp,
    private val seekingState: State<Boolean>
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // An extra 7dp is added to each offset; for example, a 10dp start offset gives a 17dp
            // margin.
            start.linkTo(parent.start, margin = startOffset.plus(7.dp))
            bottom.linkTo(parent.bottom, margin = bottomOffset.plus(7.dp))
            width = Dimension.value(16.dp)
            height = Dimension.value(16.dp)
            // Gone when not seeking, so the square takes no layout space.
            visibility = if (!seekingState.value) Visibility.Gone else Visibility.Visible
        }
    }

    override operator fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
