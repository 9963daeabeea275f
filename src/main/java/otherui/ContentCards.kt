/*
 * Builds the Compose cards used to browse content: genre chips, trailers, hero banners, character,
 * content, continue-watching and grid tiles, and episode rows. Banner, content, continue-watching
 * and grid taps first report the click through SegmentHelper.contentCardClicked, with titles, ids,
 * a type label, the rental flag and both positions, and then call the caller's navigation or click
 * callback. determineCardSize picks tile dimensions from the card style and display mode, and uses
 * larger sizes when isTablet() is true. EpisodeItemView combines EpisodeItemImageView with one of
 * three title views and an optional description. A remembered expanded flag ties the info button
 * to the description. The private extension properties at the end map model fields onto the names
 * the cards read, and derive playback and download status for episode images.
 */
package otherui

import analytics.SegmentHelper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.R
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import androidx.compose.material3.LinearProgressIndicator
import app.cast.toContentItemFromEpisode as toDownloadable
import app.extensions.CommonUtils
import app.extensions.isTablet
import app.extensions.toImgixModel as toImgixUrl
import components.DownloadClickEvent as DownloadBtnOnClickEvent
import download.DownloadEntityWrapper as DownloadItem
import downloads.ui.DownloadVerticalEpisodeItemTitleView as DownloadedEpisodeTitleView
import downloads.ContentInfo
import java.io.File
import java.util.Locale
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.PlaybackStatus
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.ItemWrapper as EpisodeProgressWrapper
import nz.co.velvevex.datamapper.EpisodeWrapper
import nz.co.velvevex.datamapper.GridItem
import nz.co.velvevex.datamapper.HeroBanner
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.VideoExtraComponentWrapper as TrailerItem
import nz.co.velvevex.datamapper.VideoPlaybackInfo
import nz.co.velvevex.datamapper.isFeatured as isRental
import nz.co.velvevex.datamapper.RentalInfoWrapper
import theme.AppTheme
import theme.CardBorderBrush
import theme.CardContentSpacing
import theme.Dark
import theme.DownloadButtonBackground
import theme.EpisodeSpacing
import theme.ExpiryText
import theme.GenreBackground
import theme.GenreBorderBrush
import theme.Green
import theme.ImageError
import theme.ImageOverlayBrush
import theme.IndicatorActive
import theme.IndicatorActiveSelected
import theme.IndicatorInactive
import theme.Placeholder
import theme.ProgressTrack
import theme.TextPrimary
import theme.TrailerSpacingPhone
import theme.TrailerSpacingTablet
import theme.cardCaptionTextStyle
import theme.cardTitleTextStyle
import kotlin.time.Duration.Companion.seconds

/**
 * Genre chip of the given size that flips its own selected flag on each tap and passes the new
 * value to onClickListener. The flag lives only inside this composable, so every chip starts
 * unselected and its selection is lost if it leaves composition.
 */
@Composable
fun SearchGenreView(item: CarouselItem, size: DpSize, onClickListener: (Boolean) -> Unit) {
    val isTablet = isTablet()
    // Drops any "(Rentals)" marker and uppercases with Locale.ROOT, so the casing is the same
    // under every device locale. For example, "(Rentals)Drama" becomes "DRAMA".
    val title = normalizeTitle(item.title).uppercase(Locale.ROOT)
    var isSelected by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)

    Box(
        modifier = Modifier
            .clickable {
                // The flag is flipped before the callback runs, so the listener gets the state
                // after this tap: true on the first tap, false on the second.
                isSelected = !isSelected
                onClickListener.invoke(isSelected)
            }
            .size(size)
            .background(GenreBackground, shape)
            .border(1.dp, GenreBorderBrush, shape),
        contentAlignment = Alignment.Center
    ) {
        // A null title, or one that is only the marker, leaves an empty chip that can still be
        // tapped and selected.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                color = if (isSelected) Green else TextPrimary,
                textAlign = TextAlign.Center,
                style = if (isTablet) AppTheme.typography.titleMedium else AppTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Trailer tile showing a 16:9 image at the given width with its title below. The gap between them
 * is larger when isTablet() is true.
 */
@Composable
fun TrailerCardView(item: TrailerItem, width: Dp, onClickListener: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)

    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(if (isTablet()) TrailerSpacingTablet else TrailerSpacingPhone)
    ) {
        // Only the image takes taps, so tapping the title does nothing. Coil shows the placeholder
        // colour while loading and the error colour if the load fails.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.title,
            modifier = Modifier
                .width(width)
                .aspectRatio(16f / 9f)
                .clip(shape)
                .border(1.dp, CardBorderBrush, shape)
                .clickable(role = Role.Image, onClick = onClickListener),
            placeholder = ColorPainter(Placeholder),
            error = ColorPainter(ImageError),
            contentScale = ContentScale.Crop
        )
        // Copied into a local so the null check can smart-cast. The title is header, falling back
        // to name, and it is left out when both are null or empty.
        val title = item.title
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = TextPrimary,
                style = AppTheme.typography.titleSmall
            )
        }
    }
}

/**
 * Title column beside the episode image in the horizontal episode row: the numbered title, the
 * duration, then the info and download buttons pinned to the bottom. A null episode shows as
 * episode 0 with an empty title and no duration line.
 */
@Composable
fun VerticalEpisodeItemTitleView(
    episode: EpisodeWrapper?,
    seriesInfo: SeriesComponentWrapper?,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
    modifier: Modifier = Modifier,
    downloadStates: Map<String, ContentInfo> = emptyMap(),
    downloadBtnOnClickEvent: DownloadBtnOnClickEvent
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.episode_number_title, episode?.episodeNumber ?: 0, episode?.title ?: ""),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = TextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.labelLarge
        )
        // Shown only when duration is non-null. The first count picks the plural form and the
        // second fills the format, so 1 and 45 get different wordings.
        episode?.duration?.let { duration ->
            Text(
                text = pluralStringResource(R.plurals.duration_minutes, duration, duration),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodySmall
            )
        }

        // The weighted spacer takes all free height and pushes the button row to the bottom. That
        // needs a bounded height, which EpisodeItemView supplies through fillMaxSize inside a row
        // of IntrinsicSize.Min height.
        Spacer(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The info icon turns Green while the description is open. The toggling itself belongs
            // to onExpandClick, which EpisodeItemView wires to its remembered flag.
            IconButton(
                onClick = onExpandClick,
                modifier = Modifier.size(24.dp),
                colors = IconButtonDefaults.iconButtonColors(contentColor = if (isExpanded) Green else TextPrimary)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null
                )
            }
            // The download button is hidden only when isComingSoon is true. A null episode or a
            // null flag still shows it, with a null downloadable and a null state.
            if (episode?.isComingSoon != true) {
                // The current download state is looked up by episode id in downloadStates. A
                // missing id or a null episode yields null.
                DownloadButton(
                    Modifier
                        .size(24.dp)
                        .background(DownloadButtonBackground, CircleShape),
                    episode?.toDownloadable(seriesInfo),
                    downloadStates[episode?.id],
                    downloadBtnOnClickEvent
                )
            }
        }
    }
}

/**
 * Full-width hero banner card, taller when isTablet() is true. A tap is tracked first, and then
 * the banner's content item goes to navigateToDetailsPage.
 */
@Composable
fun BannerView(
    path: String,
    pos: Int,
    absolutePos: Int,
    segmentHelper: SegmentHelper,
    item: HeroBanner?,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    val horizontalPadding = dimensionResource(R.dimen.horizontal_margin)
    val contentItem = item?.contentItem
    // Elevation is zero in every interaction state, so the card stays flat and only the 1.dp
    // border outlines it. The placeholder colour fills the card until the image draws.
    Card(
        onClick = {
            trackAndNavigateBanner(segmentHelper, item, contentItem, pos, absolutePos, path, navigateToDetailsPage)
        },
        modifier = Modifier
            .padding(start = horizontalPadding, top = 32.dp, end = horizontalPadding)
            .fillMaxWidth()
            .height(if (isTablet()) 335.dp else 102.dp),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Placeholder, contentColor = Placeholder),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        border = BorderStroke(1.dp, CardBorderBrush)
    ) {
        bannerContent(item)
    }
}

/**
 * Reports the tap even when item or its content item is null. The banner title, or empty when item
 * is null, is sent both as the card title and inside the "Banner ..." label. Navigation happens
 * only for a non-null content item.
 */
private fun trackAndNavigateBanner(
    segmentHelper: SegmentHelper,
    item: HeroBanner?,
    contentItem: ContentItemWrapper?,
    pos: Int,
    absolutePos: Int,
    path: String,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit
) {
    val title = item?.title ?: ""
    segmentHelper.contentCardClicked(
        SegmentHelper.getContentItemTitle(contentItem),
        title,
        SegmentHelper.getContentLdId(contentItem),
        SegmentHelper.getContentTypeLabel(contentItem),
        isRental(contentItem),
        absolutePos,
        pos,
        "Banner $title",
        path
    )
    if (contentItem != null) {
        navigateToDetailsPage.invoke(contentItem)
    }
}

/**
 * The image is anchored bottom centre, so when ContentScale.Crop trims a tall image the top is cut
 * first. A wide image is trimmed equally on both sides.
 */
@Composable
private fun bannerContent(item: HeroBanner?) {
    AsyncImage(
        model = item?.imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        placeholder = ColorPainter(Placeholder),
        error = ColorPainter(ImageError),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Crop
    )
}

/**
 * Returns a tile size for a carousel. The card style is checked first and alone decides the size
 * for the five listed styles; only other or null styles fall back to the display mode. For
 * example, GENRE_CAROUSEL in PORTRAIT is still 160 by 48 on a phone, while a null style in
 * PORTRAIT is 135 by 200. It emits no UI, which fits its ReadOnlyComposable mark.
 */
@Composable
@ReadOnlyComposable
fun determineCardSize(cardStyle: DynamicEntityName?, displayMode: DisplayMode): DpSize {
    val isTablet = isTablet()
    return when {
        cardStyle == DynamicEntityName.GENRE_CAROUSEL ->
            if (isTablet) DpSize(220.dp, 64.dp) else DpSize(160.dp, 48.dp)
        cardStyle == DynamicEntityName.CHARACTER ->
            if (isTablet) DpSize(193.dp, 222.dp) else DpSize(135.dp, 155.dp)
        cardStyle == DynamicEntityName.MY_CONTINUE_WATCHING ->
            if (isTablet) DpSize(220.dp, 124.dp) else DpSize(160.dp, 90.dp)
        // Brand tiles are square: 168 or 130 on each side.
        cardStyle == DynamicEntityName.BRAND -> {
            val side = if (isTablet) 168.dp else 130.dp
            DpSize(side, side)
        }
        cardStyle == DynamicEntityName.TOP_TEN ->
            if (isTablet) DpSize(255.dp, 258.dp) else DpSize(164.dp, 162.dp)
        displayMode == DisplayMode.PORTRAIT ->
            if (isTablet) DpSize(180.dp, 267.dp) else DpSize(135.dp, 200.dp)
        else -> if (isTablet) DpSize(220.dp, 156.dp) else DpSize(164.dp, 123.dp)
    }
}

fun normalizeTitle(title: String?): String {
    // Drops the "(Rentals)" marker; the rentals "All Movies" entry is shown as "All Rentals"
    var s = title
    // Every occurrence is removed, not just a leading one, so "(Rentals)Drama" becomes "Drama".
    if (s != null && s.contains("(Rentals)")) {
        s = s.replace("(Rentals)", "")
    }
    // Compared with the original title rather than the stripped one, so this override still
    // matches after the replace above has run.
    if ("(Rentals)All Movies" == title) {
        s = "All Rentals"
    }
    // A null title comes back as an empty string, so callers never get null.
    return s ?: ""
}

/**
 * Character tile: an image at exactly the given size. No content scale is set here, so
 * AsyncImage's default Fit applies. Taps go straight to the listener without any tracking.
 */
@Composable
fun CharacterView(item: CarouselItem, size: DpSize, onClickListener: () -> Unit) {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clickable(role = Role.Image, onClick = onClickListener),
        placeholder = ColorPainter(Placeholder),
        error = ColorPainter(ImageError)
    )
}

/**
 * Standard carousel tile: an image with a rental badge at the top end when isRental holds for the
 * content item, and the tag badge at the top start. Taps are reported through trackAndOpenContent
 * before onClickListener runs.
 */
@Composable
fun ContentView(
    path: String?,
    title: String?,
    pos: Int,
    absolutePos: Int,
    segmentHelper: SegmentHelper,
    item: CarouselItem,
    size: DpSize,
    onClickListener: () -> Unit
) {
    // The same 8.dp radius rounds the tile and is also handed to both BadgeLabel calls.
    val badgeRadius = 8.dp
    val shape = RoundedCornerShape(badgeRadius)
    Box(
        modifier = Modifier
            .clickable {
                trackAndOpenContent(segmentHelper, item, pos, absolutePos, title, path, onClickListener)
            }
            .size(size)
            .border(1.dp, CardBorderBrush, shape)
    ) {
        // The URL goes through toImgixUrl with resizeFitMode "max" before loading. The clip sits
        // on the image, while the border is drawn on the outer box with the same shape.
        AsyncImage(
            model = item.imageUrl.toImgixUrl(resizeFitMode = "max"),
            contentDescription = null,
            modifier = Modifier
                .clip(shape)
                .size(size),
            placeholder = ColorPainter(Placeholder),
            error = ColorPainter(ImageError),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop
        )
        // Computed once and used twice: it decides whether the rental badge appears, and it is
        // passed as the third argument of the tag badge.
        val isRentalItem = isRental(item.contentItem)
        if (isRentalItem) {
            BadgeLabel(
                stringResource(R.string.rental_label),
                Modifier
                    .wrapContentSize()
                    .align(Alignment.TopEnd),
                true,
                badgeRadius,
                Alignment.TopEnd
            )
        }
        // A null, empty or whitespace-only tag shows no badge.
        val tag = item.tag
        if (!tag.isNullOrBlank()) {
            BadgeLabel(
                tag,
                Modifier
                    .wrapContentSize()
                    .align(Alignment.TopStart),
                isRentalItem,
                badgeRadius,
                Alignment.TopStart
            )
        }
    }
}

/**
 * Sends the item's id and header, the content's id and type label, the rental flag, both positions
 * and the carousel title, with a null path turned into an empty string. The listener runs only
 * after the event call returns.
 */
private fun trackAndOpenContent(
    segmentHelper: SegmentHelper,
    item: CarouselItem,
    pos: Int,
    absolutePos: Int,
    title: String?,
    path: String?,
    onClickListener: () -> Unit
) {
    segmentHelper.contentCardClicked(
        item.contentId,
        item.title,
        SegmentHelper.getContentLdId(item.contentItem),
        SegmentHelper.getContentTypeLabel(item.contentItem),
        isRental(item.contentItem),
        absolutePos,
        pos,
        title,
        path ?: ""
    )
    onClickListener.invoke()
}

/**
 * Continue-watching tile: an image under a dark overlay, a rental badge, a resume status (minutes
 * left, or a play or restart icon) and a progress bar, with a title row below. Taps on the image
 * are tracked and call onClickCardListener. The title row and its info button both call
 * onClickInfoListener without tracking.
 */
@Composable
fun ContinueWatchingView(
    path: String,
    title: String?,
    pos: Int,
    absolutePos: Int,
    segmentHelper: SegmentHelper,
    item: CarouselItem,
    size: DpSize,
    onClickCardListener: () -> Unit,
    onClickInfoListener: () -> Unit
) {
    // The column is fixed to the tile width, so the title row below ellipsises at the image's
    // width.
    Column(modifier = Modifier.width(size.width)) {
        val padding = 8.dp
        val shape = RoundedCornerShape(padding)
        Box(
            modifier = Modifier
                .clickable {
                    // Tracked through trackAndOpenStringLink, which reports the content item's
                    // title rather than the item id as the first field.
                    trackAndOpenStringLink(segmentHelper, item, pos, absolutePos, title, path, onClickCardListener)
                }
                .size(size)
                .clip(shape)
        ) {
            AsyncImage(
                model = item.imageUrl.toImgixUrl(resizeFitMode = "max"),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The image is drawn first and ImageOverlayBrush on top of it. Swapping
                        // the two calls would hide the overlay under the image.
                        onDrawWithContent {
                            drawContent()
                            drawRect(brush = ImageOverlayBrush)
                        }
                    }
                    .border(1.dp, CardBorderBrush, shape),
                placeholder = ColorPainter(Placeholder),
                error = ColorPainter(ImageError),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop
            )
            // The badge depends only on rentalInfo being non-null, the same field that drives the
            // expiry text under the tile.
            if (item.rental != null) {
                BadgeLabel(
                    stringResource(R.string.rental_label),
                    Modifier
                        .wrapContentSize()
                        .align(Alignment.TopEnd),
                    true,
                    padding,
                    Alignment.TopEnd
                )
            }
            // Status block pinned to the bottom start inside the 8.dp padding, with
            // CardContentSpacing between its entries.
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.spacedBy(CardContentSpacing)
            ) {
                // Minutes left are shown when playback info exists and either its position is
                // non-zero or its status is IN_PROGRESS; otherwise an icon shows. For example,
                // FINISHED at position 0 gives the restart icon, but FINISHED at a non-zero
                // position gives the minutes-left text.
                val videoPlaybackInfo = item.playbackInfo
                if (videoPlaybackInfo != null &&
                    (videoPlaybackInfo.position != 0L || videoPlaybackInfo.status == PlaybackStatus.IN_PROGRESS)
                ) {
                    // numberMinutesRemaining both picks the plural form and fills the number in
                    // the text.
                    val minutesLeft = videoPlaybackInfo.minutesLeft
                    Text(
                        text = pluralStringResource(R.plurals.minutes_left, minutesLeft, minutesLeft),
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.labelSmall
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .background(Dark.copy(alpha = 0.5f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Restart is chosen only for FINISHED. Missing playback info or any other
                        // status gets the play icon.
                        val iconRes = if (videoPlaybackInfo?.status == PlaybackStatus.FINISHED) {
                            R.drawable.ic_restart
                        } else {
                            R.drawable.ic_play
                        }
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(0.70710677f),
                            tint = TextPrimary
                        )
                    }
                }
                // The bar stays in the layout but is hidden for items not started yet
                val showProgress = when (videoPlaybackInfo?.status) {
                    // Missing playback info has a null status, so it falls to the else branch and
                    // the bar is shown, empty at 0.
                    PlaybackStatus.NOT_STARTED -> false
                    else -> true
                }
                // The progress lambda reads the watched share. For example, 30 minutes watched and
                // 90 remaining give 30 / 120 = 0.25, and no minutes in either field give 0.
                LinearProgressIndicator(
                    { videoPlaybackInfo?.progress ?: 0f },
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .alpha(if (showProgress) 1f else 0f),
                    TextPrimary,
                    ProgressTrack
                )
            }
        }
        // The whole row, not just the icon, is clickable and opens the info. This tap is not
        // reported to SegmentHelper.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { onClickInfoListener.invoke() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .padding(end = padding)
                    .weight(1f)
            ) {
                val contentItem = item.contentItem
                // Episodes show their series title, or empty when the series or its title is null.
                // Titles show the carousel header. Any other content shows an empty line.
                val seriesTitle = if (contentItem is ContentItemWrapper.Episode) {
                    contentItem.episode.series?.title ?: ""
                } else if (contentItem is ContentItemWrapper.Title) {
                    item.title ?: ""
                } else {
                    ""
                }
                // Only episodes get a label, built as "S" plus the season and "E" plus the episode
                // number, for example "S2 E5". The caption is skipped while the label stays empty.
                var episodeLabel = ""
                val episodeItem = item.contentItem
                if (episodeItem is ContentItemWrapper.Episode) {
                    episodeLabel = "S${episodeItem.episode.seasonNumber} E${episodeItem.episode.episodeNumber}"
                }
                Column {
                    Text(
                        text = seriesTitle,
                        color = TextPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = cardTitleTextStyle
                    )
                    if (episodeLabel.isNotEmpty()) {
                        Text(
                            text = episodeLabel,
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color(0x70BFBFBF),
                            style = cardCaptionTextStyle
                        )
                    }
                }
                // Rental expiry appears only when rental info exists. secondsLeftToWatch becomes a
                // kotlin Duration before CommonUtils formats it.
                val rental = item.rental
                rental?.let {
                    Text(
                        text = CommonUtils.formatRentalTimeRemaining(it.secondsLeftToWatch.seconds),
                        modifier = Modifier.padding(top = 4.dp),
                        color = ExpiryText,
                        style = cardCaptionTextStyle
                    )
                }
            }
            // A second, 18.dp target with the same action as the surrounding row.
            IconButton(
                onClick = { onClickInfoListener.invoke() },
                modifier = Modifier.size(18.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Works like trackAndOpenContent, with three differences: the first field is the content item's
 * title from SegmentHelper, path must be non-null, and a null carousel title becomes an empty
 * string.
 */
private fun trackAndOpenStringLink(
    segmentHelper: SegmentHelper,
    item: CarouselItem,
    pos: Int,
    absolutePos: Int,
    title: String?,
    path: String,
    onClickListener: () -> Unit
) {
    segmentHelper.contentCardClicked(
        SegmentHelper.getContentItemTitle(item.contentItem),
        item.title,
        SegmentHelper.getContentLdId(item.contentItem),
        SegmentHelper.getContentTypeLabel(item.contentItem),
        isRental(item.contentItem),
        absolutePos,
        pos,
        title ?: "",
        path
    )
    onClickListener.invoke()
}

/**
 * Coming-soon overlay that fills the image box: a centred green pill with fixed text above the
 * already formatted date.
 */
@Composable
fun EpisodeItemComingSoonTextView(comingSoonDate: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RoundedGreenText("COMING SOON")
        Text(
            text = comingSoonDate,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = cardTitleTextStyle
        )
    }
}

@Composable
fun EpisodeItemDescriptionView(episode: EpisodeWrapper?, downloadItem: DownloadItem? = null) {
    // With a download item the text is always empty, so only the spacer and a blank line remain.
    // Otherwise the episode description shows, or empty for a null episode or description.
    val description = if (downloadItem == null) episode?.description ?: "" else ""
    Spacer(modifier = Modifier.height(EpisodeSpacing))
    Text(
        text = description,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.bodyMedium
    )
}

/**
 * Episode image with its status overlay. The status flags come from the download item when one is
 * given and from playback progress otherwise. The image URL falls back from the episode image to
 * the download thumbnail. A tap on a pending download calls onDownloadClick; any other tap calls
 * onClickListener with whether the episode is playable.
 */
@Composable
fun EpisodeItemImageView(
    episode: EpisodeWrapper?,
    progress: EpisodeProgressWrapper?,
    downloadItem: DownloadItem?,
    size: DpSize,
    onClickListener: (Boolean) -> Unit,
    onDownloadClick: (DownloadItem) -> Unit = {}
) {
    // With a download item, all three flags come from its start and finish checks. Without one,
    // each flag matches one PlaybackStatus, so a null progress leaves all three false.
    val isInProgress = if (downloadItem != null) {
        downloadItem.isInProgress
    } else {
        progress?.playbackInfo?.status == PlaybackStatus.IN_PROGRESS
    }
    val isNotStarted = if (downloadItem != null) {
        !downloadItem.isStarted
    } else {
        progress?.playbackInfo?.status == PlaybackStatus.NOT_STARTED
    }
    val isFinished = if (downloadItem != null) {
        downloadItem.isFinished
    } else {
        progress?.playbackInfo?.status == PlaybackStatus.FINISHED
    }
    val imageUrl = episode?.imageUrl ?: downloadItem?.imageUrl
    val localImagePath = downloadItem?.localImagePath
    val isComingSoon = episode?.isComingSoon == true
    // releaseDate is turned into a string and formatted with an ordinal. A null date or a null
    // episode gives an empty string.
    val comingSoonDate = episode?.releaseDate?.toString()?.let { CommonUtils.formatDateWithOrdinal(it) } ?: ""
    val isPlayable = !isComingSoon
    // True only for a download item whose entity exists and reports itself incomplete. A null item
    // or a null entity counts as not pending.
    val isDownloadPending = downloadItem?.isDownloading == true ||
        downloadItem?.downloadEntity?.isCompleted == false

    var errorPainter: Painter = ColorPainter(ImageError)
    if (!localImagePath.isNullOrEmpty()) {
        // Falls back to the locally stored image when the remote one can't be loaded
        errorPainter = rememberAsyncImagePainter(
            model = File(localImagePath),
            error = errorPainter
        )
    }

    val padding = 8.dp
    val shape = RoundedCornerShape(padding)
    // The box clips to the rounded shape, so every overlay is cut to the same corners as the
    // image.
    Box(
        modifier = Modifier
            .clickable {
                // A pending download passes its own item. Any other tap passes isPlayable, which
                // is false only for coming-soon episodes.
                if (isDownloadPending) {
                    downloadItem?.let { onDownloadClick.invoke(it) }
                } else {
                    onClickListener.invoke(isPlayable)
                }
            }
            .size(size)
            .clip(shape)
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, CardBorderBrush, shape),
            placeholder = ColorPainter(Placeholder),
            error = errorPainter,
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop
        )
        // Pending downloads show only the image
        if (isDownloadPending) {
            // Box is an inline function, so this return leaves EpisodeItemImageView itself once
            // the image has been emitted, and every overlay below is skipped.
            return
        }
        // Coming-soon episodes get the date overlay instead of any play status or progress bar.
        if (isComingSoon) {
            EpisodeItemComingSoonTextView(comingSoonDate)
        } else {
            Column(
                modifier = Modifier
                    .padding(padding)
                    .align(Alignment.BottomStart)
            ) {
                // At most one status entry shows, checked in the order finished, not started, in
                // progress. When none is true, nothing appears above the bar.
                if (isFinished) {
                    Icon(
                        painter = painterResource(R.drawable.ic_restart),
                        contentDescription = "Restart",
                        modifier = Modifier
                            .size(28.dp)
                            .background(Dark.copy(alpha = 0.5f), CircleShape)
                            .padding(4.dp),
                        tint = TextPrimary
                    )
                } else if (isNotStarted) {
                    Icon(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = "Play",
                        modifier = Modifier
                            .size(28.dp)
                            .background(Dark.copy(alpha = 0.5f), CircleShape)
                            .padding(4.dp),
                        tint = TextPrimary
                    )
                } else if (isInProgress) {
                    // For a download item the minutes come from the download's remaining time.
                    // Otherwise they come from the playback info, defaulting to 0.
                    val minutesLeft = if (downloadItem != null) {
                        downloadItem.minutesLeft
                    } else {
                        progress?.playbackInfo?.minutesLeft ?: 0
                    }
                    Text(
                        text = pluralStringResource(R.plurals.minutes_left, minutesLeft, minutesLeft),
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.labelSmall
                    )
                }
                // The bar shows whenever the item is not marked not-started. That includes a null
                // progress with no download item, which draws an empty bar.
                if (!isNotStarted) {
                    val position = progress?.playbackInfo?.position ?: 0
                    val duration = episode?.duration ?: 0
                    // Guarded against a zero or missing duration. For example, position 20 with
                    // duration 40 gives 0.5, and duration 0 gives 0.
                    val watchedFraction = if (duration > 0) position.toFloat() / duration else 0f
                    // A download item's own progress takes precedence over the watched fraction.
                    val currentProgress = downloadItem?.progress ?: watchedFraction
                    // Finished items always draw a full Green bar, whatever progress was computed.
                    LinearProgressIndicator(
                        { if (isFinished) 1f else currentProgress },
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        if (isFinished) Green else TextPrimary,
                        ProgressTrack
                    )
                }
            }
        }
    }
}

/**
 * Episode row with three layouts: a downloaded row when a download item is given, a vertical card
 * when isVerticalCard is true, and otherwise the image beside VerticalEpisodeItemTitleView. In
 * every layout the description appears under the row while the remembered expanded flag is on.
 */
@Composable
fun EpisodeItemView(
    downloadStates: Map<String, ContentInfo> = emptyMap(),
    downloadBtnOnClickEvent: DownloadBtnOnClickEvent,
    isVerticalCard: Boolean,
    episode: EpisodeWrapper?,
    seriesInfo: SeriesComponentWrapper?,
    downloadItem: DownloadItem?,
    progress: EpisodeProgressWrapper?,
    size: DpSize,
    onClickListener: (Boolean) -> Unit,
    onDownloadClick: (DownloadItem) -> Unit = {},
    isUnableToPlay: Boolean = false
) {
    // One flag per row. The title view's info button toggles it, and this function reads it to
    // show the description. It resets if the row leaves composition.
    var isDescriptionExpanded by remember { mutableStateOf(false) }

    // A download item takes priority over isVerticalCard. Only this branch passes onDownloadClick
    // and isUnableToPlay further down.
    if (downloadItem != null) {
        Column(modifier = Modifier) {
            Row(modifier = Modifier) {
                EpisodeItemImageView(
                    episode,
                    progress,
                    downloadItem,
                    size,
                    onClickListener,
                    onDownloadClick
                )
                Spacer(modifier = Modifier.width(EpisodeSpacing))
                DownloadedEpisodeTitleView(
                    episode,
                    seriesInfo,
                    downloadItem,
                    isDescriptionExpanded,
                    { isDescriptionExpanded = !isDescriptionExpanded },
                    size,
                    downloadBtnOnClickEvent,
                    onDownloadClick,
                    isUnableToPlay
                )
            }
            if (isDescriptionExpanded) {
                EpisodeItemDescriptionView(episode, downloadItem)
            }
        }
    } else if (isVerticalCard) {
        // Fixed to the image width, so the title row below lines up with the image.
        Column(modifier = Modifier.width(size.width)) {
            EpisodeItemImageView(
                episode = episode,
                progress = progress,
                downloadItem = null,
                size = size,
                onClickListener = onClickListener
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalEpisodeItemTitleView(
                episode = episode,
                seriesInfo = seriesInfo,
                isExpanded = isDescriptionExpanded,
                onExpandClick = { isDescriptionExpanded = !isDescriptionExpanded },
                size = size,
                downloadStates = downloadStates,
                downloadBtnOnClickEvent = downloadBtnOnClickEvent
            )
            if (isDescriptionExpanded) {
                EpisodeItemDescriptionView(episode, downloadItem)
            }
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // IntrinsicSize.Min makes the row as tall as its children's minimum heights require.
            // That gives the title column a bounded height, so its weighted spacer can push the
            // buttons down to the image's bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                EpisodeItemImageView(
                    episode = episode,
                    progress = progress,
                    downloadItem = null,
                    size = size,
                    onClickListener = onClickListener
                )
                // fillMaxSize lets the title column take the width left after the image and the
                // full height fixed above.
                VerticalEpisodeItemTitleView(
                    episode = episode,
                    seriesInfo = seriesInfo,
                    isExpanded = isDescriptionExpanded,
                    onExpandClick = { isDescriptionExpanded = !isDescriptionExpanded },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .fillMaxSize(),
                    downloadStates = downloadStates,
                    downloadBtnOnClickEvent = downloadBtnOnClickEvent
                )
            }
            if (isDescriptionExpanded) {
                EpisodeItemDescriptionView(episode, downloadItem)
            }
        }
    }
}

/**
 * Grid cell that fills its column width at a fixed aspect ratio, with rental and tag badges placed
 * as in ContentView. Taps are tracked and then navigate to the item's content.
 */
@Composable
fun GridView(
    path: String?,
    title: String?,
    pos: Int,
    absolutePos: Int,
    segmentHelper: SegmentHelper,
    isPortrait: Boolean,
    item: GridItem,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit
) {
    val badgeRadius = 8.dp
    val shape = RoundedCornerShape(badgeRadius)
    Box(
        modifier = Modifier
            .clickable {
                // aspectRatio is width over height. A 120.dp wide portrait cell is therefore
                // 180.dp tall, and a 120.dp landscape cell is 90.dp tall.
                onGridItemClick(segmentHelper, item, pos, absolutePos, title, path, navigateToDetailsPage)
            }
            .aspectRatio(if (isPortrait) 0.6666667f else 1.3333334f)
            .fillMaxWidth()
            .clip(shape)
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.title,
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, CardBorderBrush, shape),
            placeholder = ColorPainter(Placeholder),
            error = ColorPainter(ImageError),
            contentScale = ContentScale.Crop
        )
        val isRentalItem = isRental(item.contentItem)
        if (isRentalItem) {
            BadgeLabel(
                stringResource(R.string.rental_label),
                Modifier
                    .wrapContentSize()
                    .align(Alignment.TopEnd),
                true,
                badgeRadius,
                Alignment.TopEnd
            )
        }
        val tag = item.tag
        if (!tag.isNullOrBlank()) {
            BadgeLabel(
                tag,
                Modifier
                    .wrapContentSize()
                    .align(Alignment.TopStart),
                isRentalItem,
                badgeRadius,
                Alignment.TopStart
            )
        }
    }
}

/**
 * Reports the grid item's id and header with the usual fields. It then always navigates, because a
 * grid item's content item is non-null and is passed straight through.
 */
private fun onGridItemClick(
    segmentHelper: SegmentHelper,
    item: GridItem,
    pos: Int,
    absolutePos: Int,
    title: String?,
    path: String?,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit
) {
    segmentHelper.contentCardClicked(
        item.id,
        item.title,
        SegmentHelper.getContentLdId(item.contentItem),
        SegmentHelper.getContentTypeLabel(item.contentItem),
        isRental(item.contentItem),
        absolutePos,
        pos,
        title,
        path ?: ""
    )
    navigateToDetailsPage.invoke(item.contentItem)
}

/**
 * Title area under a vertical episode card: a one-line title, the duration, then a box with the
 * info button at the bottom start and the download button at the bottom end.
 */
@Composable
fun HorizontalEpisodeItemTitleView(
    episode: EpisodeWrapper?,
    seriesInfo: SeriesComponentWrapper?,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
    size: DpSize,
    downloadStates: Map<String, ContentInfo> = emptyMap(),
    downloadBtnOnClickEvent: DownloadBtnOnClickEvent
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .width(size.width),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            Text(
                text = stringResource(R.string.episode_number_title, episode?.episodeNumber ?: 0, episode?.title ?: ""),
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.labelLarge
            )
            // Null when the duration is unknown, in which case the text below shows an empty
            // string.
            val durationText = episode?.duration?.let { duration ->
                pluralStringResource(R.plurals.duration_minutes, duration, duration)
            }
            Text(
                text = durationText ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(
                    onClick = { onExpandClick.invoke() },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(24.dp)
                        .align(Alignment.BottomStart)
                ) {
                    horizontalEpisodeItemTitleContent(isExpanded)
                }
                // Same rule as the vertical title view: the button is hidden only for coming-soon
                // episodes.
                if (episode?.isComingSoon != true) {
                    DownloadButton(
                        Modifier
                            .size(24.dp)
                            .background(DownloadButtonBackground, CircleShape)
                            .align(Alignment.BottomEnd),
                        episode?.toDownloadable(seriesInfo),
                        downloadStates[episode?.id],
                        downloadBtnOnClickEvent
                    )
                }
            }
        }
    }
}

/**
 * Info icon tinted Green while the description is open and TextPrimary otherwise.
 */
@Composable
private fun horizontalEpisodeItemTitleContent(isExpanded: Boolean) {
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        tint = if (isExpanded) Green else TextPrimary
    )
}

/**
 * Dot coloured by two flags. Only when isDeleted is true does isSelected choose between
 * IndicatorActiveSelected and IndicatorActive. With isDeleted false the dot is IndicatorInactive
 * whatever isSelected is.
 */
@Composable
fun Indicator(isSelected: Boolean, isDeleted: Boolean, modifier: Modifier) {
    Box(
        modifier = modifier
            .background(
                if (isDeleted && isSelected) {
                    IndicatorActiveSelected
                } else if (isDeleted && !isSelected) {
                    IndicatorActive
                } else {
                    IndicatorInactive
                },
                CircleShape
            )
    )
}

/**
 * Text in a Green pill with 20.dp corners and Dark text. The 8.dp outer padding comes before the
 * background, so that margin stays transparent around the pill.
 */
@Composable
fun RoundedGreenText(text: String) {
    Box(
        modifier = Modifier
            .padding(8.dp)
            .background(Green, RoundedCornerShape(20.dp))
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 6.dp, vertical = 4.dp),
            color = Dark,
            style = AppTheme.typography.labelExtraSmall
        )
    }
}

// The card models under the names these cards read them by.
private val CarouselItem.imageUrl: String get() = image
/**
 * Carousel tiles take their title from header and their tag from badge. Both are nullable, so the
 * cards check them before use.
 */
private val CarouselItem.title: String? get() = header
private val CarouselItem.tag: String? get() = badge
private val CarouselItem.rental: RentalInfoWrapper? get() = rentalInfo
/**
 * The item's own id, which trackAndOpenContent reports as the first field.
 */
private val CarouselItem.contentId: String get() = id
private val GridItem.imageUrl: String get() = image
private val GridItem.title: String? get() = header
private val GridItem.tag: String? get() = badge
/**
 * Banners load the image held in the mobile field.
 */
private val HeroBanner.imageUrl: String get() = mobile
/**
 * Falls back to name only when header is null. An empty header is kept and then hidden by
 * TrailerCardView.
 */
private val TrailerItem.title: String? get() = header ?: name
private val EpisodeWrapper.imageUrl: String get() = images
/**
 * startDate is the value the coming-soon date is formatted from.
 */
private val EpisodeWrapper.releaseDate get() = startDate
private val ContentItemWrapper.Episode.episode get() = data
/**
 * numberMinutesRemaining feeds both the minutes-left text and the watched share below.
 */
private val VideoPlaybackInfo.minutesLeft: Int get() = numberMinutesRemaining

// The watched share of the item; 0 when neither watched nor remaining minutes are known.
private val VideoPlaybackInfo.progress: Float
    get() = (numberMinutesWatched + numberMinutesRemaining).let { total ->
        if (total > 0) numberMinutesWatched.toFloat() / total else 0f
    }

// A downloaded episode's row: its playback (started, in progress, finished) and its download.
private val DownloadItem.isStarted: Boolean get() = hasDownloadedBytes()
/**
 * Fully downloaded counts as finished, which EpisodeItemImageView shows as the restart icon and a
 * full Green bar.
 */
private val DownloadItem.isFinished: Boolean get() = isFullyDownloaded()
/**
 * True between the first downloaded bytes and the full download. Some bytes but not all gives
 * true; none, or all, gives false.
 */
private val DownloadItem.isInProgress: Boolean get() = isStarted && !isFinished
private val DownloadItem.imageUrl: String? get() = downloadEntity?.thumbnailUrl
/**
 * Integer division truncates, so 150 becomes 2 and anything under 60 becomes 0.
 */
private val DownloadItem.minutesLeft: Int get() = remainingTime() / 60
private val DownloadItem.progress: Float get() = progress()
/**
 * False when there is no entity. Only an entity that reports itself incomplete counts.
 */
private val DownloadItem.isDownloading: Boolean get() = downloadEntity?.isComplete() == false
/**
 * Reads the entity's isComplete(). EpisodeItemImageView compares the result with false through a
 * safe call, so a null entity does not count as pending.
 */
private val nz.co.velvevex.database.DownloadEntity.isCompleted: Boolean get() = isComplete()

// No download keeps its artwork as a local file, so there is no local image to fall back to.
private val DownloadItem.localImagePath: String? get() = null
