/*
 * Centers an element horizontally on the first reference and places it below the second
 * reference's bottom. The gap comes from the theme's getTinySpace8 rather than a literal dp value.
 * Width fills the first reference's horizontal span, and height wraps the content.
 */
package otherui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.getTinySpace8

class LinkedEndConstraints(
    private val reference: ConstrainedLayoutReference,
    private val otherReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        centerHorizontallyTo(reference)
        top.linkTo(otherReference.bottom, getTinySpace8())
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
