/*
 * Keeps composable lambdas as properties of a single object, so every call site shares the same
 * lambda instances instead of creating new ones each time. topAppBarContent puts the others
 * together into a NeonTopAppBar: a one-line title, a logo as the navigation icon, a cast button as
 * the action and a transparent container color. The blank lambdas draw nothing.
 */
package otherui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.theme.NeonTheme

internal object NeonTopAppBarSingletons {
    /**
     * Empty content that draws nothing, for slots that need a value.
     */
    val blankPreviewContent1: @Composable () -> Unit = { }

    /**
     * One line with ellipsis overflow means a long title is cut off with a trailing ellipsis and
     * never wraps.
     */
    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.top_app_bar_title),
            color = NeonTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NeonTheme.typography.headline6Medium,
        )
    }

    /**
     * A null contentDescription marks the logo as decorative, so accessibility services skip it.
     */
    val navigationIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.top_app_bar_logo),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.top_app_bar_logo_size)),
        )
    }

    /**
     * The RowScope receiver matches the actions slot, where the action icons are laid out in a
     * row.
     */
    val actionIcon: @Composable RowScope.() -> Unit = {
        ChromeCastButton(modifier = Modifier.size(dimensionResource(R.dimen.cast_button_size)))
    }

    val blankPreviewContent2: @Composable () -> Unit = { }

    val blankPreviewScopedContent: @Composable RowScope.() -> Unit = { }

    /**
     * A transparent container lets whatever is behind the bar show through. The title, navigation
     * and action slots reuse the shared lambdas above.
     */
    val topAppBarContent: @Composable () -> Unit = {
        NeonTopAppBar(
            title = titleText,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            navigationIcon = navigationIcon,
            actions = actionIcon,
            colors = TopAppBarDefaults.neonTopAppBarColors(
                containerColor = Color.Transparent,
            ),
        )
    }
}
