/*
 * Places its element centered horizontally on ref, just below ref's bottom, sized to its own
 * content, and hidden when gone is true.
 */
package player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class RatingNoteConstraints(private val ref: ConstrainedLayoutReference, private val gone: Boolean): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(ref)
        // No margin is given, so the top sits flush against ref.bottom.
        constrainAs.top.linkTo(ref.bottom)
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
        // gone changes only the visibility; the other links stay in place.
        constrainAs.visibility = if (!gone) Visibility.Visible else Visibility.Gone
    }
}
