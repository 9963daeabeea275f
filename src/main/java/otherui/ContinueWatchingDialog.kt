/*
 * Shows a modal dialog for one content item, with a centred title, an optional episode and season
 * line, and up to three action buttons. The dialog keeps no state of its own: each action goes
 * back to the caller through its callback, so the caller decides when to show or hide it. The More
 * info and Remove actions also send analytics events through segmentHelper. Promoted items get an
 * accent-coloured More info button and no Remove button. formatEpisodeMetadata builds the
 * secondary line for episodes.
 */
package otherui

import analytics.SegmentHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.isPromoted
import resources.R
import theme.AppTheme
import app.theme.ColorTokens

/**
 * None of the three action buttons calls onDismissRequest, so closing the dialog after an action
 * is up to the caller's callbacks.
 */
@Composable
fun ContinueWatchingDialog(
    contentItem: ContentItemWrapper,
    cardClickedParams: SegmentHelper.ContentCardClickedParams?,
    railTitle: String?,
    segmentHelper: SegmentHelper,
    onDismissRequest: () -> Unit,
    onMoreInfoClick: () -> Unit,
    onWatchFromStartClick: () -> Unit,
    onRemoveFromWatchingClick: () -> Unit
) {
    // A back press, a tap outside the dialog and the back icon below all go to the same
    // onDismissRequest callback.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        Column(
            modifier = Modifier
                .background(ColorTokens.dialogBackground(), RoundedCornerShape(16.dp))
                .padding(horizontal = 27.dp, vertical = 40.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonIconButton(
                modifier = Modifier.size(24.dp),
                onClick = onDismissRequest,
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "Back",
                colors = getIconPrimaryButtonColors()
            )
            // Title items show their own title, and episodes show their series title. An episode
            // without a series, or any other wrapper type, gets an empty string, which hides the
            // heading below.
            val title = when (contentItem) {
                is ContentItemWrapper.Title -> {
                    contentItem.data.title
                }
                is ContentItemWrapper.Episode -> {
                    contentItem.data.series?.title ?: ""
                }
                else -> ""
            }
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = AppTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title,
                )
            }
            // Only episodes get a metadata line. Other types get null.
            val episodeData = if (contentItem is ContentItemWrapper.Episode) {
                formatEpisodeMetadata(contentItem)
            } else {
                null
            }
            // The comparison with true treats null and empty text the same, so both skip the
            // secondary Text.
            if (episodeData?.isNotEmpty() == true) {
                Text(
                    text = episodeData,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = AppTheme.colors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            }
            // Promoted items use the primary button style with its container colour replaced by
            // the accent token, and all other items use the plain primary style.
            CommonButton(
                onClick = {
                    cardClickedParams?.let {
                        // Click tracking runs only when the caller passed cardClickedParams, and
                        // it is sent before onMoreInfoClick runs.
                        segmentHelper.trackContentCardClickedParams(it)
                    }
                    onMoreInfoClick()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = if (contentItem.isPromoted()) ButtonStyles.primary().copy(colors = components.CommonButtonDefaults.primaryColors().copy(containerColor = ColorTokens.accent)) else ButtonStyles.primary(),
                content = { Text(text = stringResource(R.string.more_info)) }
            )
            CommonButton(
                onClick = onWatchFromStartClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = ButtonStyles.secondary(),
                content = { Text(text = stringResource(R.string.watch_from_start)) }
            )
            // The Remove from watching action is offered only for items that are not promoted.
            if (!contentItem.isPromoted()) {
                // The removal callback runs first, then cwRemoved is sent. Its fields come from
                // SegmentHelper companion helpers plus the rail title, which may be null.
                CommonButton(
                    onClick = {
                        onRemoveFromWatchingClick()
                        segmentHelper.cwRemoved(
                            contentId = SegmentHelper.Companion.getContentItemTitle(contentItem),
                            title = railTitle,
                            ldId = SegmentHelper.Companion.getContentLdId(contentItem),
                            type = SegmentHelper.Companion.getContentTypeLabel(contentItem),
                            isRental = contentItem.isPromoted()
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = ButtonStyles.secondary(),
                    content = { Text(text = stringResource(R.string.remove_from_watching)) }
                )
            }
        }
    }
}

// Builds "<episode> <season>" text, skipping missing or non-positive numbers.
@Composable
@ReadOnlyComposable
fun formatEpisodeMetadata(episode: ContentItemWrapper.Episode): String {
    // @ReadOnlyComposable fits because the function only reads string resources through
    // stringResource and emits no UI.
    val episodeData = StringBuilder()
    val episodeNumber = episode.data.episodeNumber
    // Zero and negative episode numbers are skipped just like null, so episode 0 adds nothing
    // before the separator.
    if (episodeNumber != null && episodeNumber > 0) {
        episodeData.append(stringResource(R.string.episode, episodeNumber))
    }
    // The space is always appended. Only the trim below keeps a missing episode or season from
    // leaving a stray blank.
    episodeData.append(" ")
    val seasonNumber = episode.data.seasonNumber
    // Season text always follows the episode text. With episode 2 and season 1 the builder holds
    // the episode string, one space, then the season string, and trim leaves that space in place.
    if (seasonNumber != null && seasonNumber > 0) {
        episodeData.append(stringResource(R.string.season_number, seasonNumber))
    }
    // trim drops the separator space when either number is not shown. With episode 3 and season 0 the
    // builder holds the episode text plus a space, which is trimmed away. With both numbers
    // missing the result is empty, so the dialog hides the line.
    return episodeData.trim().toString()
}
