/*
 * Builds the top app bar for the downloads screens from a title, a back button and an optional
 * trailing action. With a wrapper, the title is that download's title at 18sp; without one, it is
 * a string resource at 24sp. The bar sits in a transparent NeonTopAppBar, so whatever is drawn
 * behind it shows through. The trailing action appears only when showActions is true, and
 * showTextAction chooses between a clickable text and a delete icon, both calling onSecondAction.
 * Icon buttons drop the minimum touch-target size so their widths come from dimension resources.
 */
package downloads.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.ActionTextColor
import theme.ActionTextStyle
import app.theme.NeonTheme
import download.DownloadEntityWrapper
import otherui.CommonIconButton
import otherui.NeonTopAppBar
import otherui.getIconPrimaryButtonColors
import otherui.getIconSecondaryButtonColors
import otherui.neonTopAppBarColors
import resources.R

/**
 * With every parameter left at its default, the preview shows the resource title at 24sp, a back
 * icon and no action.
 */
@Preview(showBackground = false)
@Composable
fun MyDownloadTopBar(
    onBackClick: () -> Unit = {},
    wrapper: DownloadEntityWrapper? = null,
    onSecondAction: ()-> Unit = {},
    showActions: Boolean = false,
    showTextAction: Boolean = true
) {
    // Declared without a value and assigned exactly once in each branch below, which Kotlin's
    // definite-assignment check enforces.
    val titleSize : TextUnit
    val title = if (wrapper != null){
        titleSize = 18.sp
        // A wrapper with a null entity or a null title still gets 18sp, with an empty title.
        wrapper.downloadEntity?.title ?: ""
    }
    else {
        titleSize = 24.sp
        stringResource(R.string.my_downloads_title)
    }
    NeonTopAppBar(
        title = { TopBarTitle(title, titleSize) },
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        navigationIcon = { TopBarNavigation(onBackClick) },
        actions = { TopBarActions(showActions, showTextAction, onSecondAction) },
        colors = TopAppBarDefaults.neonTopAppBarColors(containerColor = Color.Transparent),
    )
}

@Composable
private fun TopBarTitle(text: String, fontSize: TextUnit) {
    // The explicit fontSize overrides the size in the style, and long titles are cut to one line
    // with an ellipsis.
    Text(
        text = text,
        color = NeonTheme.colors.textPrimary,
        fontSize = fontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NeonTheme.typography.headline5Medium
    )
}

@Composable
private fun TopBarNavigation(onBackClick: () -> Unit) {
    // Drops the minimum touch target size so the icon keeps its own width
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        TopBarNavigationIcon(onBackClick)
    }
}

/**
 * The button's width comes from back_icon_width, and the icon fills it.
 */
@Composable
private fun TopBarNavigationIcon(onBackClick: () -> Unit) {
    CommonIconButton(
        Modifier.width(dimensionResource(R.dimen.back_icon_width)),
        onClick = onBackClick,
        painter = painterResource(R.drawable.ic_back),
        iconModifier = Modifier.fillMaxSize(),
        colors = getIconSecondaryButtonColors()
    )
}

@Composable
private fun TopBarActions(
    showActions: Boolean,
    showTextAction: Boolean,
    onClick: () -> Unit
) {
    // Leaves the actions slot empty, whatever showTextAction is.
    if (!showActions) return

    // Both branches call the same onClick, so the caller cannot tell which form was tapped.
    if (showTextAction) {
        Text(
            text = stringResource(R.string.my_downloads_text_action),
            modifier = Modifier.wrapContentWidth().clickable(role = Role.Button, onClick = onClick),
            color = ActionTextColor,
            style = ActionTextStyle
        )
    } else {
        // Same touch-target override as the back icon, so delete_icon_width sets the button's
        // width.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            DeleteActionIcon(onClick)
        }
    }
}

@Composable
private fun DeleteActionIcon(onClick: () -> Unit) {
    // Unlike the back icon, this button passes a fixed English content description rather than a
    // string resource.
    CommonIconButton(
        Modifier.width(dimensionResource(R.dimen.delete_icon_width)),
        onClick = onClick,
        painter = painterResource(R.drawable.ic_delete),
        contentDescription = "Delete",
        iconModifier = Modifier.fillMaxSize(),
        colors = getIconPrimaryButtonColors(),
    )
}
