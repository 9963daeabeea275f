package otherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds one reusable button content lambda showing the fixed label "Button".
 */
internal object CommonButtonSingletons2 {
    val commonButtonContent: @Composable RowScope.() -> Unit = {
        CommonButtonText("Button")
    }
}
