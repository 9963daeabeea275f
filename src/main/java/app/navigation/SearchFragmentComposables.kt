/*
 * Provides a search icon and a clear icon as composable functions, and wraps each in a stored
 * lambda for slots that take a @Composable () -> Unit. Both icons use the same tint from
 * ColorTokens.
 */
package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import app.theme.ColorTokens

object SearchFragmentComposables {

    val searchIconLambda: @Composable () -> Unit = @Composable {
        ComposeSearchIcon()
    }

    val clearIconLambda: @Composable () -> Unit = @Composable {
        ComposeClearSearch()
    }

    @Composable
    fun ComposeSearchIcon() {
        Icon(
            painter = painterResource(AppResources.DrawableRes.ic_search),
            contentDescription = "Search Icon",
            tint = ColorTokens.iconColor
        )
    }

    @Composable
    fun ComposeClearSearch() {
        Icon(
            painter = painterResource(AppResources.DrawableRes.ic_clear),
            contentDescription = "Clear Search",
            modifier = Modifier.padding(16.dp),
            tint = ColorTokens.iconColor
        )
    }
}
