/*
 * Constraint block pinning a composable to the parent's top, bottom and end, inset from the end by
 * margin dp, with both sizes wrapping content.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class ConstrainMarginLambda(private val margin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        // Linking both top and bottom to the parent while the height wraps content centres it
        // vertically.
        ref.top.linkTo(ref.parent.top)
        ref.end.linkTo(ref.parent.end, margin.dp)
        ref.bottom.linkTo(ref.parent.bottom)
        ref.width = Dimension.wrapContent
        ref.height = Dimension.wrapContent
    }
}
