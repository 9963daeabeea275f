/*
 * Draws a centre-aligned Material 3 top app bar with an equal horizontal inset at both ends.
 * NeonTopAppBar reads one padding dimension from resources. It applies that padding before the
 * navigation icon and after the actions, then hands the slots to CenterAlignedTopAppBar. Its
 * default colours come from neonTopAppBarColors, which forwards them to topAppBarColors. A preview
 * renders the bar inside NeonTheme.
 */
package otherui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import app.hilt.components.AppResources
import app.theme.ColorTokens
import app.theme.NeonTheme

/**
 * Every slot defaults to empty, so a call with no arguments draws only the coloured container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NeonTopAppBar(
    title: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {},
    colors: TopAppBarColors = TopAppBarDefaults.neonTopAppBarColors(),
) {
    // The inset is read once and used on both sides, so changing this resource moves the
    // navigation icon and the last action together.
    val paddingDp = dimensionResource(AppResources.DimenRes.topAppBarHorizontalPadding)
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            Box(
                modifier = Modifier
                    .padding(start = paddingDp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The wrapping Box adds the start inset and centres the caller's icon vertically;
                // the icon itself receives no modifier.
                navigationIcon.invoke()
            }
        },
        actions = {
            actions.invoke(this)
            // Keeps the trailing action away from the edge by the same inset as the navigation icon
            Spacer(modifier = Modifier.width(paddingDp))
        },
        colors = colors,
    )
}

/**
 * Only the container colour has a themed default; the other four are passed on as
 * Color.Unspecified unless the caller sets them.
 */
@Composable
fun TopAppBarDefaults.neonTopAppBarColors(
    containerColor: Color = ColorTokens.surfaceColor(),
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors {
    return topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFFFFF,
    device = "spec:width=841dp,height=673dp"
)
@Composable
fun NeonTopAppBarPreview() {
    // The bar is rendered inside NeonTheme with every slot left at its empty default.
    NeonTheme(
        content = { NeonTopAppBar() }
    )
}
