/*
 * Assigns the wrapped measurer as the semantics design-info provider, packaged as a function
 * object so it can be passed wherever a semantics block lambda is expected; invoke only forwards
 * to applySemantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.characterdetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintSemanticsApplier(
    val measurer : Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(
        receiver : SemanticsPropertyReceiver
    ) {
        receiver.designInfoProvider = measurer
    }

    override fun invoke(
        p1 : SemanticsPropertyReceiver
    ) {
        applySemantics(
            receiver = p1
        )
    }
}
