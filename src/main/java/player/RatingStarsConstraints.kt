package player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

// Star Rating icin Constraints
internal class RatingStarsConstraints(
    private val ref: ConstrainedLayoutReference,
    private val margin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only this class links its start to ref.end, using the margin given.
        constrainAs.start.linkTo(ref.end, margin.dp)
        constrainAs.top.linkTo(ref.top)

        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
    }
}
