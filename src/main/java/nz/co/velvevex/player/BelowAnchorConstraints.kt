package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowAnchorConstraints(
    private val offset: Float,
    private val anchor: ConstrainedLayoutReference,
    private val titleAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // 20dp under the title, its width is the span from offset dp past the parent's start to
        // 48dp before anchor.
        p1.top.linkTo(titleAnchor.bottom, margin = 20.dp)
        p1.start.linkTo(p1.parent.start, margin = offset.dp)
        p1.end.linkTo(anchor.start, margin = 48.dp)
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.wrapContent
    }

}
