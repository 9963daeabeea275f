/*
 * Shows the help screen: a top bar that reports back presses, then a vertically scrolling list of
 * three link rows. Each row resolves its URL from a string resource while composing and hands that
 * string to openUrl when tapped. The screen holds no state of its own other than the remembered
 * scroll position. One branch is chosen by isTablet(): tablets wrap the list in a Box sized
 * through the project's fillMaxWidth(646.dp) extension, and phones use a plain full-width Column.
 * Both branches build the same rows in the same order.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.extensions.fillMaxWidth
import app.extensions.isTablet
import app.hilt.components.AppResources
import theme.cardSpace16
import theme.wideSpace48

/**
 * The caller owns navigation and URL opening. This function only forwards back presses and the URL
 * string of the tapped row.
 */
@Composable
fun HelpScreen(
    onBackClick: () -> Unit,
    openUrl: (String) -> Unit
) {
    // fillMaxSize lets the content below the top bar take the remaining height, which the tablet
    // Box then fills with fillMaxHeight.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title reuses helpTitle, the same string the middle help row shows as its title.
        SettingsTopBar(
            onBackClick = onBackClick,
            title = stringResource(AppResources.StringRes.helpTitle),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )

        // The padding is resolved once for both branches. On tablets it sits outside the
        // width-limited Box, and on phones it pads the scrolling Column itself.
        val paddingHorizontal = dimensionResource(AppResources.DimenRes.screenHorizontalPadding)

        // Each branch calls rememberScrollState at its own place in the composition. If isTablet()
        // changes between compositions, the list's scroll position starts over.
        if (isTablet()) {
            // On tablets the content is limited in width and centred horizontally
            Box(
                modifier = Modifier
                    .padding(horizontal = paddingHorizontal)
                    .fillMaxWidth(646.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
            ) {
                // PaddingValues(0.dp) adds no space, because the horizontal inset is already on
                // the surrounding Box. Scrolling happens within the Box's height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PaddingValues(0.dp))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // stringResource is composable and cannot run inside the onClick lambda, so
                    // the URL is read here and captured by the lambda.
                    val topLinkUrl = stringResource(AppResources.StringRes.helpTopLinkUrl)
                    // wideSpace48 on top separates the list from the top bar, and cardSpace16
                    // below spaces it from the next row.
                    SettingsItem(
                        onClick = { openUrl(topLinkUrl) },
                        icon = painterResource(AppResources.DrawableRes.helpTopLinkIcon),
                        title = stringResource(AppResources.StringRes.helpTopLinkTitle),
                        trailingIcon = painterResource(AppResources.DrawableRes.linkTrailingIcon),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = wideSpace48, bottom = cardSpace16)
                    )
                    // This row shows helpTitle, so it carries the same label as the screen's top
                    // bar.
                    val helpUrl = stringResource(AppResources.StringRes.helpUrl)
                    SettingsItem(
                        onClick = { openUrl(helpUrl) },
                        icon = painterResource(AppResources.DrawableRes.helpIcon),
                        title = stringResource(AppResources.StringRes.helpTitle),
                        trailingIcon = painterResource(AppResources.DrawableRes.linkTrailingIcon),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = cardSpace16)
                    )
                    // The last row uses helpListBottomPadding instead of cardSpace16, so the space
                    // at the end of the scroll comes from a dimension resource.
                    val bottomLinkUrl = stringResource(AppResources.StringRes.helpBottomLinkUrl)
                    SettingsItem(
                        onClick = { openUrl(bottomLinkUrl) },
                        icon = painterResource(AppResources.DrawableRes.helpBottomLinkIcon),
                        title = stringResource(AppResources.StringRes.helpBottomLinkTitle),
                        trailingIcon = painterResource(AppResources.DrawableRes.linkTrailingIcon),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = dimensionResource(AppResources.DimenRes.helpListBottomPadding))
                    )
                }
            }
        } else {
            // The phone list mirrors the tablet rows, URLs and paddings exactly. Any change to a
            // row must be made in both branches.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(horizontal = paddingHorizontal))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // As on tablets, the URL is resolved during composition and captured by the click
                // lambda.
                val topLinkUrl = stringResource(AppResources.StringRes.helpTopLinkUrl)
                SettingsItem(
                    onClick = { openUrl(topLinkUrl) },
                    icon = painterResource(AppResources.DrawableRes.helpTopLinkIcon),
                    title = stringResource(AppResources.StringRes.helpTopLinkTitle),
                    trailingIcon = painterResource(AppResources.DrawableRes.linkTrailingIcon),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = wideSpace48, bottom = cardSpace16)
                )
                val helpUrl = stringResource(AppResources.StringRes.helpUrl)
                SettingsItem(
                    onClick = { openUrl(helpUrl) },
                    icon = painterResource(AppResources.DrawableRes.helpIcon),
                    title = stringResource(AppResources.StringRes.helpTitle),
                    trailingIcon = painterResource(AppResources.DrawableRes.linkTrailingIcon),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = cardSpace16)
                )
                val bottomLinkUrl = stringResource(AppResources.StringRes.helpBottomLinkUrl)
                // The same bottom-padding resource ends the list, so both layouts finish with
                // equal trailing space.
                SettingsItem(
                    onClick = { openUrl(bottomLinkUrl) },
                    icon = painterResource(AppResources.DrawableRes.helpBottomLinkIcon),
                    title = stringResource(AppResources.StringRes.helpBottomLinkTitle),
                    trailingIcon = painterResource(AppResources.DrawableRes.linkTrailingIcon),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = dimensionResource(AppResources.DimenRes.helpListBottomPadding))
                )
            }
        }
    }
}
