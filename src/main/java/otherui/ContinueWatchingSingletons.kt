/*
 * Supplies three button-label lambdas, each showing a localized string through CommonButtonText;
 * because they are object properties, each lambda is created once and the same instance is reused
 * on every access.
 */
package otherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.R

object ContinueWatchingSingletons {
    /**
     * Each property only calls the matching render function below, so changing the label text only
     * needs the string resource.
     */
    val primaryButtonLabel: @Composable RowScope.() -> Unit = { renderPrimaryButtonLabel() }
    val secondaryButtonLabel: @Composable RowScope.() -> Unit = { renderSecondaryButtonLabel() }
    val tertiaryButtonLabel: @Composable RowScope.() -> Unit = { renderTertiaryButtonLabel() }

    @Composable
    fun RowScope.renderPrimaryButtonLabel() {
        CommonButtonText(stringResource(R.string.continue_watching_primary))
    }

    @Composable
    fun RowScope.renderSecondaryButtonLabel() {
        CommonButtonText(stringResource(R.string.continue_watching_secondary))
    }

    @Composable
    fun RowScope.renderTertiaryButtonLabel() {
        CommonButtonText(stringResource(R.string.continue_watching_tertiary))
    }
}
