/*
 * Constraint block that centres a full-width element on the anchor's height, 8dp in from the
 * anchor's end. It is shown only while seeking is true and autoPlay is false.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.dp

private class ToggleVisibilityConstraint(
    private val anchor: ConstrainedLayoutReference,
    private val seeking: State<Boolean>,
    private val autoPlay: State<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchor.bottom)
            top.linkTo(anchor.top)
            end.linkTo(anchor.end, margin = 8.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            // Invisible, not Gone, keeps the element's slot, so linked elements stay in place as
            // it toggles.
            visibility = if (seeking.value && !autoPlay.value) Visibility.Visible else Visibility.Invisible
        }
    }
}
