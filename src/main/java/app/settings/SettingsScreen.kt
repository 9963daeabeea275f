/*
 * Builds a settings screen: a fixed top bar above a vertically scrolling body, with two layouts
 * chosen by whether isTablet() returns true. Both layouts render the same private SettingsContent
 * and pass the view model and every navigation callback through unchanged, so this file holds no
 * navigation logic of its own. SettingsContent collects two lifecycle-aware state values from the
 * view model, the kid-profile flag and the account email, and reads two plain properties for the
 * version line. The kid-profile flag decides whether the navigation rows appear, while the account
 * card, version line and logout button are shown in every case.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.extensions.isTablet
import app.extensions.fillMaxWidth
import app.resources.R
import app.theme.NeonTheme
import theme.AppTheme
import theme.cardHorizontalPadding
import theme.cardSpace16
import theme.mutedTextColor
import theme.smallSpace
import theme.tinySpace4
import theme.tinySpace8
import otherui.CommonButton
import components.CommonButtonDefaults

/**
 * The view model defaults to a Hilt-provided instance, and because this defaulted parameter comes
 * first, callers that rely on the default must pass the callbacks by name.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onPlaybackSettingsClick: () -> Unit,
    onParentalControlsClick: () -> Unit,
    onDownloadSettingsClick: () -> Unit,
    onHelpClick: () -> Unit,
    onLegalClick: () -> Unit,
    onCustomCcIdClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The top bar sits outside the scrolling area, so it stays in place while the settings
        // list scrolls beneath it.
        SettingsTopBar(
            onBackClick,
            stringResource(id = R.string.settings),
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
        // Read once so both branches use the same horizontal padding: the tablet branch applies it
        // to the outer Box, and the phone branch applies it to the scrolling Column.
        val paddingDefault = dimensionResource(id = R.dimen.screen_horizontal_padding)
        if (isTablet()) {
            // On large screens the content is centred with a capped width
            Box(
                modifier = Modifier
                    .padding(horizontal = paddingDefault)
                    .fillMaxWidth(646.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
            ) {
                // Scrolling is applied to this inner Column, so the scrolled region is bounded by
                // the Box's width and full height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(PaddingValues(0.dp))
                        .verticalScroll(rememberScrollState())
                ) {
                    SettingsContent(
                        viewModel,
                        onPlaybackSettingsClick,
                        onParentalControlsClick,
                        onDownloadSettingsClick,
                        onHelpClick,
                        onLegalClick,
                        onCustomCcIdClick,
                        onLogoutClick
                    )
                }
            }
        } else {
            // On other screens the scrolling Column fills the whole width and carries the
            // horizontal padding itself. The SettingsContent call matches the tablet branch
            // argument for argument, so any change to its parameters must be made in both calls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(horizontal = paddingDefault))
                    .verticalScroll(rememberScrollState())
            ) {
                SettingsContent(
                    viewModel,
                    onPlaybackSettingsClick,
                    onParentalControlsClick,
                    onDownloadSettingsClick,
                    onHelpClick,
                    onLegalClick,
                    onCustomCcIdClick,
                    onLogoutClick
                )
            }
        }
    }
}

/**
 * Lays out, from top to bottom, the account heading, the email card, the optional navigation rows,
 * the version line, the logout button and a trailing spacer. Its caller places it inside a
 * scrolling Column, so it adds no scrolling of its own.
 */
@Composable
private fun SettingsContent(
    viewModel: SettingsViewModel,
    onPlaybackSettingsClick: () -> Unit,
    onParentalControlsClick: () -> Unit,
    onDownloadSettingsClick: () -> Unit,
    onHelpClick: () -> Unit,
    onLegalClick: () -> Unit,
    onCustomCcIdClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // Collected with lifecycle awareness, so updates are picked up while the screen is at least
    // started. A change to this flag adds or removes the navigation rows on the next
    // recomposition.
    val isKidProfile by viewModel.isKidProfile.collectAsStateWithLifecycle()
    Text(
        text = stringResource(id = R.string.account_title),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = cardSpace16, bottom = tinySpace8),
        color = NeonTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.titleLarge
    )
    // The account card is a rounded, translucent white panel. clip comes before background so the
    // fill is drawn with rounded corners, and padding comes last so it insets the text inside the
    // painted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(tinySpace8))
            .background(Color.White.copy(alpha = 0.1f))
            .padding(horizontal = cardHorizontalPadding, vertical = 8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.account_email_label).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = NeonTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.label
        )
        // The email is shown on a single line and ends in an ellipsis when it is wider than the
        // card.
        val accountEmail by viewModel.accountEmail.collectAsStateWithLifecycle()
        Text(
            text = accountEmail,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = smallSpace),
            color = NeonTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyMedium
        )
    }
    // For a kid profile all five rows (playback, parental controls, downloads, help, legal) are
    // hidden, leaving only the card, version line and logout button. The first row adds top
    // padding to separate it from the card. The last row has no bottom padding because the version
    // line brings its own top padding.
    if (!isKidProfile) {
        SettingsItem(
            onPlaybackSettingsClick,
            painterResource(id = R.drawable.ic_playback),
            stringResource(id = R.string.playback_settings),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = tinySpace4, bottom = tinySpace8)
        )
        SettingsItem(
            onParentalControlsClick,
            painterResource(id = R.drawable.ic_parental_controls),
            stringResource(id = R.string.parental_controls),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = tinySpace8)
        )
        SettingsItem(
            onDownloadSettingsClick,
            painterResource(id = R.drawable.ic_download),
            stringResource(id = R.string.download_settings),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = tinySpace8)
        )
        SettingsItem(
            onHelpClick,
            painterResource(id = R.drawable.ic_help),
            stringResource(id = R.string.help),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = tinySpace8)
        )
        SettingsItem(
            onLegalClick,
            painterResource(id = R.drawable.ic_legal),
            stringResource(id = R.string.legal),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
    }
    // The version line fills a format string with appVersion and appConfigFlags and calls
    // onCustomCcIdClick when tapped. clickable is applied before padding, so taps on the padded
    // area also trigger the callback.
    Text(
        text = stringResource(
            R.string.app_version_format,
            viewModel.appVersion,
            viewModel.appConfigFlags
        ),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onCustomCcIdClick)
            .padding(
                top = tinySpace8,
                bottom = tinySpace4,
            ),
        color = mutedTextColor,
        textDecoration = TextDecoration.None,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.bodySmall,
    )
    // Logout is shown for every profile, whether or not isKidProfile is set.
    CommonButton(
        onLogoutClick,
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = CommonButtonDefaults.buttonColors()
    ) {
        Text(text = stringResource(id = R.string.logout))
    }
    // The trailing spacer adds room below the logout button at the end of the scrolled content,
    // with its height taken from the bottom_spacing dimension resource.
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.bottom_spacing)))
}
