/*
 * Pins the element near the parent's top-start corner, with margins that grow when isExpanded, and
 * fixes its width at 400 dp. Height is not set here.
 */
package nz.co.velvevex.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SizedConstraint(private val isExpanded: Boolean) : Function1<ConstrainScope, Unit> {
    fun applyConstraints(constrainAs: ConstrainScope) {
        // Expanded uses a 68 dp start margin and a 58 dp top margin. Otherwise both margins are 48
        // dp.
        constrainAs.start.linkTo(constrainAs.parent.start, (if (isExpanded) 68 else 48).dp)
        constrainAs.top.linkTo(constrainAs.parent.top, (if (isExpanded) 58 else 48).dp)
        constrainAs.width = Dimension.value(400.dp)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
