/*
 * Draws the cards of a My Neon rail and the action sheet for a continue-watching item.
 * CarouselCard decides from the rail's subType whether a card is a continue-watching card. That
 * one flag switches the image tap to onPlay, adds the progress bar and adds the info button. The
 * info button passes the item and a ContentCardClickedParams built from it to onInfo.
 * ContinueWatchingBottomSheet only forwards its three button taps and its dismissal to the
 * caller's callbacks.
 */
package app.mylist

import analytics.SegmentHelper
import analytics.SegmentHelper.ContentCardClickedParams
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.cast.CarouselWrapper
import app.extensions.CommonUtils
import app.theme.ColorTokens
import coil3.compose.AsyncImage
import kotlin.time.Duration.Companion.seconds
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.isFeatured
import theme.AppTheme

/**
 * One card of a My Neon rail. A continue-watching card plays its item and shows how far it was
 * watched, with an info button that opens its sheet; a rental shows the time it has left; any other
 * card opens its details. [path] is the screen's path and [railIndex] the rail's place on it.
 */
@Composable
fun CarouselCard(
    item: CarouselItem,
    index: Int,
    carousel: CarouselWrapper,
    path: String,
    railIndex: Int,
    vm: MyNeonViewModel,
    onPlay: (String, Boolean) -> Unit,
    onInfo: (CarouselItem, ContentCardClickedParams?) -> Unit,
    onSelected: (ContentItemWrapper) -> Unit
) {
    val isContinueWatching = carousel.subType == DynamicEntityName.MY_CONTINUE_WATCHING
    // Portrait cards are 120 dp wide at 2:3, so 180 dp tall; other cards are 180 dp wide at 16:9,
    // about 101 dp tall.
    val width = if (item.displayMode == DisplayMode.PORTRAIT) 120.dp else 180.dp
    Column(modifier = Modifier.width(width)) {
        Box {
            AsyncImage(
                model = item.image,
                contentDescription = item.header,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(if (item.displayMode == DisplayMode.PORTRAIT) 2f / 3f else 16f / 9f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        if (isContinueWatching) {
                            // Plays by item id with true as the second argument; this path builds
                            // no ContentCardClickedParams.
                            onPlay(item.id, true)
                        } else {
                            // A card whose contentItem is null ignores the tap.
                            item.contentItem?.let(onSelected)
                        }
                    },
                placeholder = ColorPainter(ColorTokens.imagePlaceholder),
                error = ColorPainter(ColorTokens.imageError),
                contentScale = ContentScale.Crop
            )
            // The bar needs both a continue-watching rail and playback info; if either is missing,
            // the bar is hidden. It sits over the bottom of the image, inset 8 dp.
            item.playbackInfo?.takeIf { isContinueWatching }?.let { info ->
                val total = info.numberMinutesWatched + info.numberMinutesRemaining
                // Progress is watched over watched plus remaining: 30 watched and 90 remaining
                // give 30 / 120 = 0.25. A total of zero or less shows an empty bar instead of
                // dividing by zero.
                LinearProgressIndicator(
                    progress = { if (total > 0) info.numberMinutesWatched.toFloat() / total else 0f },
                    modifier = Modifier.fillMaxWidth().padding(8.dp).align(Alignment.BottomCenter),
                    color = ColorTokens.textPrimary,
                    trackColor = ColorTokens.translucentWhite
                )
            }
        }
        // A null header shows as empty text, clipped to one line.
        Text(
            text = item.header.orEmpty(),
            modifier = Modifier.padding(top = 6.dp),
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            style = AppTheme.typography.cardTitle
        )
        // A rental not started yet counts down to its start, a started one to its end.
        item.rentalInfo?.let { rental ->
            val secondsLeft = if (rental.secondsLeftToStartWatching > 0) rental.secondsLeftToStartWatching else rental.secondsLeftToWatch
            // For example, 0 seconds to start and 7200 to watch selects 7200, which is formatted
            // as a Duration; a negative start value also falls through to the time left to watch.
            Text(
                text = CommonUtils.formatRentalTimeRemaining(secondsLeft.seconds),
                color = AppTheme.colors.accent,
                style = AppTheme.typography.cardCaption
            )
        }
        if (isContinueWatching) {
            // Unlike the image tap, this builds full click parameters, including the card's index,
            // the rail's index, the rail header and the screen path.
            IconButton(onClick = {
                onInfo(
                    item,
                    ContentCardClickedParams(
                        item.id, item.header, SegmentHelper.getContentLdId(item.contentItem),
                        SegmentHelper.getContentTypeLabel(item.contentItem), isFeatured(item.contentItem),
                        index, railIndex, carousel.header, path
                    )
                )
            }) {
                Icon(painterResource(R.drawable.ic_info), contentDescription = stringResource(R.string.more_info))
            }
        }
    }
}

/** The continue-watching sheet of one item: more info, play, or remove it from the rail. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContinueWatchingBottomSheet(
    wrapper: ContentItemWrapper,
    params: ContentCardClickedParams?,
    title: String?,
    vm: MyNeonViewModel,
    onDismiss: () -> Unit,
    onMoreInfo: () -> Unit,
    onPlay: () -> Unit,
    onRemove: () -> Unit
) {
    // None of the buttons closes the sheet by itself; each only calls its callback, and onDismiss
    // runs only on the sheet's own dismiss request, so the caller must stop showing it.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ColorTokens.dialogBackground) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // A null title shows as empty text.
            Text(title.orEmpty(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
            TextButton(onClick = onMoreInfo) { Text(stringResource(R.string.more_info)) }
            TextButton(onClick = onPlay) { Text(stringResource(R.string.continue_watching_play)) }
            TextButton(onClick = onRemove) { Text(stringResource(R.string.continue_watching_remove)) }
        }
    }
}
