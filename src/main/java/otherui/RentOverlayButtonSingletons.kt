/*
 * Holds one shared composable lambda that renders the localized button label as a button's row
 * content.
 */
package otherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.hilt.components.AppResources

// Button content used by the rent overlay dialog.
internal object RentOverlayButtonSingletons {
    /**
     * Created once with the object, so every caller gets the same lambda instance.
     */
    val buttonLambda: @Composable RowScope.() -> Unit =
        @Composable {
            CommonButtonText(
                text = stringResource(AppResources.StringRes.buttonLabel),
            )
        }
}
