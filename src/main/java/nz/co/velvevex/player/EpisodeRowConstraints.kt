package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EpisodeRowConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Sits 8dp under the anchor and, through fillToConstraints, spans exactly the anchor's
        // width.
        p1.top.linkTo(anchor.bottom, margin = 8.dp)
        p1.start.linkTo(anchor.start)
        p1.end.linkTo(anchor.end)
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.wrapContent
    }

}
