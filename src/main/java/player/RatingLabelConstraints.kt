/*
 * Constraint block usable wherever a (ConstrainScope) -> Unit is accepted, such as constrainAs. It
 * centres the item horizontally in the parent, puts its top 32dp below ref's bottom edge, and
 * keeps the item at its own wrapped width and height.
 */
package player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class RatingLabelConstraints(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        // The 32 offset is fixed here, while the other constraint classes take a margin.
        constrainAs.top.linkTo(ref.bottom, 32.dp)
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
    }
}
