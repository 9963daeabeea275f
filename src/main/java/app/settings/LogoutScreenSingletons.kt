/*
 * Holds two composable label lambdas for the logout screen's buttons. Each one renders a localized
 * string from AppResources in the theme's body style, centered across the full width, and
 * ellipsized when it overflows. Because they are properties of an object, the same lambda
 * instances are returned on every access instead of being rebuilt by each caller.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.hilt.components.AppResources
import theme.AppTheme

/**
 * Both lambdas take a RowScope receiver, so they can be passed straight in as button row content.
 * They differ only in their string resource, so a layout change to one usually belongs in both.
 */
object LogoutScreenSingletons {

    /**
     * Label of the first button on the logout screen.
     */
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppResources.StringRes.logout_first_button),
            style = AppTheme.typography.body,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }

    /**
     * Label of the second button on the logout screen.
     */
    val logOutButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppResources.StringRes.logout_second_button),
            style = AppTheme.typography.body,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }

}
