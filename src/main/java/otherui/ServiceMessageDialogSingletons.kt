/*
 * Holds one shared composable lambda that draws the service-message button label as centered text
 * inside a row.
 */
package otherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import resources.R

object ServiceMessageDialogSingletons {

    /**
     * Kept in the object so that every caller reuses the same lambda instance.
     */
    val iconLambda: @Composable RowScope.() -> Unit = {
        ServiceMessageIcon()
    }

    @Composable
    private fun RowScope.ServiceMessageIcon() {
        CommonButtonText(
            text = stringResource(R.string.service_message_button),
            textAlign = TextAlign.Center
        )
    }
}
