/*
 * Places a controls element to the right of one reference and below another, sizing it to fill the
 * space those links allow. It implements (ConstrainScope) -> Unit, so it can serve as a constraint
 * block, and it reads both Boolean states each time it is invoked, so visibility follows their
 * current values.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

class ControlsLayoutConstraints(
    private val startTarget: ConstrainedLayoutReference,
    private val topTarget: ConstrainedLayoutReference,
    private val topMargin: Float,
    private val liveState: State<Boolean>,
    private val autoPlayState: State<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startTarget.end)
        // topMargin is a plain Float turned into dp here; for example, 8f becomes an 8.dp gap
        // below topTarget.
        constrainAs.top.linkTo(topTarget.bottom, margin = topMargin.dp)

        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints

        // Shown only while either state is set
        val visibilityState = if (liveState.value || autoPlayState.value)
            Visibility.Visible else Visibility.Gone
        constrainAs.visibility = visibilityState
    }
}
