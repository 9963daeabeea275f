/*
 * Pins a wrap-content element to the parent's top-start corner using the given margins, with
 * visibility driven by the skip-available state read each time constraints apply.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class ControlsTopLayout(
    private val startMargin: Dp,
    private val topMargin: Dp,
    private val skipAvailableState: State<Boolean>
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = startMargin)
            top.linkTo(parent.top, margin = topMargin)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Invisible still reserves the element's measured space, so neighbouring elements
            // don't shift when the state toggles.
            visibility = if (!skipAvailableState.value) Visibility.Invisible else Visibility.Visible
        }
    }

    override operator fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
