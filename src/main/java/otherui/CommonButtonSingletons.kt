/*
 * Holds ready-made row-scoped label lambdas for button content, built once in an object so callers
 * share the same instances. Two of them read localized strings and one shows a fixed literal.
 */
package otherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.hilt.components.AppResources

object CommonButtonSingletons {

    val commonLabel: @Composable RowScope.() -> Unit = {
        CommonButtonText(
            text = stringResource(AppResources.StringRes.notificationsDialogCommonLabel),
            textAlign = TextAlign.Center
        )
    }

    val alternateLabel: @Composable RowScope.() -> Unit = {
        CommonButtonText(
            text = stringResource(AppResources.StringRes.notificationsDialogAlternateLabel),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Internal, so only code in this module can use this fixed-text content.
     */
    internal val commonButtonContent: @Composable RowScope.() -> Unit = {
        CommonButtonText("Button")
    }
}
