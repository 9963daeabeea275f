/*
 * Constraint block that spans from the parent's start to the title's end and sits margin dp above
 * the title, removed from layout whenever the skip flag is true.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.compose.runtime.State

private class ConstrainAlignLambda(
    private val parentRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
    private val margin: Float,
    private val skipAvailable: State<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(parentRef.start)
        ref.end.linkTo(titleRef.end)
        ref.bottom.linkTo(titleRef.top, margin.dp)
        // fillToConstraints makes the width exactly the span between the parent start and the
        // title end.
        ref.width = Dimension.fillToConstraints
        ref.height = Dimension.wrapContent
        // skipAvailable true gives Gone, which also frees its space; false gives Visible. The flag
        // is read through the shared unwrapFlagEight helper.
        ref.visibility = if (!unwrapFlagEight(skipAvailable)) Visibility.Visible else Visibility.Gone
    }
}
