/*
 * Renders a playback-quality settings page from three view-model flows: the available options, the
 * mobile selection and the Wi-Fi selection. Each flow is collected as lifecycle-aware Compose
 * state. The page draws a fixed top bar, then a scrolling column with headings, one row per option
 * and a footer. Tapping a row passes through small helpers that forward only positive selections
 * to the view model. The view model's updated flow then re-marks the chosen row on the next
 * recomposition, so the screen holds no selection state of its own.
 */
package app.settings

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.extensions.isTablet
import app.extensions.fillMaxWidth
import theme.AppTheme
import app.theme.Dimens
import nz.co.velvevex.datamapper.PlaybackQualityOption
import nz.co.velvevex.datamapper.PlaybackQualityOptions

/*
 * Playback quality settings: two lists of quality options, each with its own selection.
 * On tablets the content is centred and limited in width.
 */
@Composable
fun PlaybackSettingsScreen(
    viewModel: PlaybackSettingsViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // Only the inner column scrolls. The top bar, placed first in this outer column, stays fixed
    // while the settings content scrolls beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Resolves to the one-argument private overload below, which supplies the screen title and
        // a full-width modifier.
        SettingsTopBar(onBackClick)
        // Read once and used as horizontal padding in both branches. On tablets it is applied to
        // the width-limited box, and otherwise to the scrolling column itself.
        val sideMargin = dimensionResource(R.dimen.settings_horizontal_margin)
        // Both branches build the same headings, option lists and footer, and only the container
        // differs. Any change to the content must be made in both branches or the two layouts
        // drift apart.
        when {
            isTablet() -> {
                // The padding comes before the width-limiting modifier from app.extensions, so the
                // margins sit outside that bound. Because this Box is a direct child of the outer
                // Column, align can centre it horizontally.
                Box(
                    modifier = Modifier
                        .padding(horizontal = sideMargin)
                        .fillMaxWidth(646.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterHorizontally)
                ) {
                    // A zero PaddingValues adds no space. All horizontal spacing here comes from
                    // the enclosing Box.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(PaddingValues(0.dp))
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The mobile title string is parsed with AnnotatedString.fromHtml, so
                        // markup in that resource is rendered as styling. The Wi-Fi title below is
                        // passed as plain text and is not parsed.
                        Text(
                            text = AnnotatedString.fromHtml(stringResource(R.string.playback_settings_mobile_title)),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = Dimens.sectionSpacing),
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.title
                        )
                        // Capped at one line and ellipsised, so a long translation is cut off
                        // rather than pushing the option rows down.
                        Text(
                            text = stringResource(R.string.playback_settings_mobile_subtitle),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = Dimens.space16, bottom = Dimens.space16),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.body
                        )
                        // Both lists read this single options state. Collection with
                        // collectAsStateWithLifecycle pauses while the lifecycle is below STARTED,
                        // and the rows show the last collected value.
                        val options = viewModel.qualityOptions.collectAsStateWithLifecycle()
                        val firstQualityState = viewModel.mobileQuality.collectAsStateWithLifecycle()
                        // While the options are null, the safe calls skip the mobile rows entirely
                        // but the headings still render. An empty list likewise renders no rows. A
                        // row is marked selected when it equals the current selection, so a null
                        // selection marks none, and two equal options in the list would both show
                        // as selected.
                        currentOptions(options)?.mobile?.fastForEach { option ->
                            SettingsOptionItem(
                                icon = painterResource(R.drawable.ic_playback_mobile),
                                title = option.label,
                                description = option.description,
                                selected = option == currentFirstSelection(firstQualityState),
                                onSelected = { selected -> onFirstQualitySelected(viewModel, option, selected) },
                                enabled = true,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(bottom = Dimens.space16)
                            )
                        }
                        // This has no top padding, so the gap above it comes only from the last
                        // mobile row's bottom padding of space16. If the mobile list is empty or
                        // null, the title sits directly under the mobile subtitle.
                        Text(
                            text = stringResource(R.string.playback_settings_wifi_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.title
                        )
                        // Unlike the mobile subtitle, which uses space16 above, this uses
                        // sectionSpacing above, placing the larger gap between the Wi-Fi title and
                        // its subtitle.
                        Text(
                            text = stringResource(R.string.playback_settings_wifi_subtitle),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = Dimens.sectionSpacing, bottom = Dimens.space16),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.body
                        )
                        // The Wi-Fi selection is a separate flow from the mobile one, so choosing
                        // a row in one list never changes which row is marked in the other.
                        val secondQualityState = viewModel.wifiQuality.collectAsStateWithLifecycle()
                        // Reuses the options state collected for the mobile list, reading its wifi
                        // list. The same null, empty and equality rules apply as for the mobile
                        // rows.
                        currentOptions(options)?.wifi?.fastForEach { option ->
                            SettingsOptionItem(
                                icon = painterResource(R.drawable.ic_playback_wifi),
                                title = option.label,
                                description = option.description,
                                selected = option == currentSecondSelection(secondQualityState),
                                onSelected = { selected -> onSecondQualitySelected(viewModel, option, selected) },
                                enabled = true,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(bottom = Dimens.space16)
                            )
                        }
                        // The bottom margin keeps the footer clear of the screen edge once the
                        // column is scrolled to its end.
                        Text(
                            text = stringResource(R.string.playback_settings_footer),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(bottom = dimensionResource(R.dimen.settings_bottom_margin)),
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.title
                        )
                    }
                }
            }
            else -> {
                // On non-tablet layouts there is no width limit or centring box. The side margins
                // are applied directly to the full-width scrolling column.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(PaddingValues(horizontal = sideMargin))
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        text = AnnotatedString.fromHtml(stringResource(R.string.playback_settings_mobile_title)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = Dimens.sectionSpacing),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = stringResource(R.string.playback_settings_mobile_subtitle),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = Dimens.space16, bottom = Dimens.space16),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                    // This branch collects its own copies of the same three states. Only one
                    // branch of the when is composed at a time, so the flows are not collected
                    // twice.
                    val options = viewModel.qualityOptions.collectAsStateWithLifecycle()
                    val firstQualityState = viewModel.mobileQuality.collectAsStateWithLifecycle()
                    currentOptions(options)?.mobile?.fastForEach { option ->
                        SettingsOptionItem(
                            icon = painterResource(R.drawable.ic_playback_mobile),
                            title = option.label,
                            description = option.description,
                            selected = option == currentFirstSelection(firstQualityState),
                            onSelected = { selected -> onFirstQualitySelected(viewModel, option, selected) },
                            enabled = true,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(bottom = Dimens.space16)
                        )
                    }
                    Text(
                        text = stringResource(R.string.playback_settings_wifi_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = stringResource(R.string.playback_settings_wifi_subtitle),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = Dimens.sectionSpacing, bottom = Dimens.space16),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                    val secondQualityState = viewModel.wifiQuality.collectAsStateWithLifecycle()
                    currentOptions(options)?.wifi?.fastForEach { option ->
                        SettingsOptionItem(
                            icon = painterResource(R.drawable.ic_playback_wifi),
                            title = option.label,
                            description = option.description,
                            selected = option == currentSecondSelection(secondQualityState),
                            onSelected = { selected -> onSecondQualitySelected(viewModel, option, selected) },
                            enabled = true,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(bottom = Dimens.space16)
                        )
                    }
                    Text(
                        text = stringResource(R.string.playback_settings_footer),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = dimensionResource(R.dimen.settings_bottom_margin)),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.title
                    )
                }
            }
        }
    }
}

/**
 * A private one-argument overload that fills in the title resource and a full-width,
 * content-height modifier before calling the three-argument SettingsTopBar.
 */
@Composable
private fun SettingsTopBar(onBackClick: () -> Unit) {
    SettingsTopBar(
        onBackClick,
        stringResource(R.string.playback_settings_title),
        Modifier.fillMaxWidth().wrapContentHeight()
    )
}

/**
 * Only a true selection reaches the view model, and a false event is ignored. A marked mobile row
 * therefore cannot be cleared, only replaced by choosing another. For example, with option A
 * marked, tapping B sends B to onMobileQualityOptionSelected. Once mobileQuality emits B, the
 * equality check re-marks B.
 */
private fun onFirstQualitySelected(
    viewModel: PlaybackSettingsViewModel,
    option: PlaybackQualityOption,
    selected: Boolean
) {
    if (selected) viewModel.onMobileQualityOptionSelected(option)
}

/**
 * Mirrors the mobile handler but forwards to onWifiQualityOptionSelected, so a false event for a
 * Wi-Fi row is likewise dropped.
 */
private fun onSecondQualitySelected(
    viewModel: PlaybackSettingsViewModel,
    option: PlaybackQualityOption,
    selected: Boolean
) {
    if (selected) viewModel.onWifiQualityOptionSelected(option)
}

/**
 * Reading State.value here during composition still registers the read, so the calling composable
 * recomposes whenever the collected options change.
 */
private fun currentOptions(state: State<PlaybackQualityOptions?>): PlaybackQualityOptions? = state.value

/**
 * Returns the mobile selection that each mobile row compares itself against. A null value means no
 * mobile row is marked.
 */
private fun currentFirstSelection(state: State<PlaybackQualityOption?>): PlaybackQualityOption? = state.value

/**
 * Has the same body as currentFirstSelection and is applied to the Wi-Fi selection state. A null
 * value means no Wi-Fi row is marked.
 */
private fun currentSecondSelection(state: State<PlaybackQualityOption?>): PlaybackQualityOption? = state.value
