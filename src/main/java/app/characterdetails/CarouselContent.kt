/*
 * Renders a screen's rails as one vertically scrolling lazy column, picking a composable for each
 * rail by its runtime type and placing the hero banner just before the rail at bannerIndex.
 * CarouselContent hands carousels to CarouselRail, grids to GridRail, and title or series
 * components to ContentHeader, which passes a DetailsActions bundle on to DetailsActionsRow. A
 * series header is followed by one list item per episode of the selected season. My List
 * membership and busy flags are read from two State sets during composition, and user actions
 * leave through the callbacks passed in. The sort dialog and rent overlay flags are the local
 * state kept here.
 */
package app.characterdetails

import analytics.SegmentHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.R
import app.cast.BrandScreenHeader
import app.cast.CarouselWrapper
import app.cast.GridWrapper
import app.cast.HotSpotWrapper
import app.cast.Identifiable
import app.cast.RentalPaymentWrapper
import app.cast.toContentItemFromTitle
import app.extensions.CommonUtils
import kotlin.time.Duration.Companion.seconds
import nz.co.velvevex.datamapper.ContentItem
import nz.co.velvevex.datamapper.RentalInfoWrapper
import otherui.DownloadButton
import otherui.RentOverlayDialog
import app.details.ExtrasBottomSheetModel
import app.extensions.isTablet
import app.theme.ColorTokens
import app.theme.heading2
import app.theme.paragraph
import app.theme.tagBold
import coil3.compose.AsyncImage
import downloads.ContentInfo
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemPlaybackInfo
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.HeroBanner
import nz.co.velvevex.datamapper.SeasonComponentWrapper
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.TitleComponentWrapper
import nz.co.velvevex.datamapper.isFeatured
import otherui.BannerView
import otherui.ButtonStyles
import otherui.CharacterView
import otherui.CommonButton
import otherui.ContentView
import otherui.ContinueWatchingView
import otherui.DownloadActions
import otherui.EpisodeItemView
import otherui.GridView
import otherui.SearchGenreView
import otherui.SortOptionsDialog
import otherui.determineCardSize

/**
 * The rails of a screen, top to bottom: hotspots, carousels (continue watching, top ten,
 * secondary hero, characters, genres and plain cards), grids with their sort option, brand
 * headers and the title or series header of a details page. The hero banner goes before the rail
 * at [bannerIndex].
 *
 * [downloadList] holds the My List ids and [itemStates] the ids with a My List change in
 * progress. A My List toggle passes true to add the item and false to remove it.
 * [onCardOptionSelected] receives the continue watching card whose more-info button was pressed.
 */
@Composable
fun CarouselContent(
    channelId: String,
    segmentHelper: SegmentHelper,
    carouselItems: List<Identifiable>,
    onClickContentCard: (ContentItemWrapper) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    carouselListState: LazyListState = rememberLazyListState(),
    banner: HeroBanner? = null,
    bannerIndex: Int = 0,
    selectedSeason: SeasonComponentWrapper? = null,
    selectedItemPosition: Int = 0,
    highlightedItemId: String? = null,
    onPlayContent: (ContentItemWrapper) -> Unit = {},
    carouselVisible: Boolean = true,
    contentItem: ContentItemWrapper? = null,
    contentItemPlaybackInfo: ContentItemPlaybackInfo? = null,
    contentItemRentalPaymentInfo: RentalPaymentWrapper? = null,
    itemMap: Map<String, ContentInfo> = emptyMap(),
    contentDownloadActions: DownloadActions = DownloadActions(),
    onItemSelected: (String, Boolean) -> Unit = { _, _ -> },
    onTagClicked: (String) -> Unit = {},
    onInAppRatingsButtonClicked: () -> Unit = {},
    onExtrasButtonClicked: (ExtrasBottomSheetModel) -> Unit = {},
    onMyListIconClicked: (String, Boolean, SegmentHelper.AddToMyListParams) -> Unit = { _, _, _ -> },
    onSortOptionSelected: (Identifiable, GridFields.SortBy) -> Unit = { _, _ -> },
    onSeasonDialogToggled: (Boolean) -> Unit = {},
    ratingScale: UserRatingScale? = null,
    onCardOptionSelected: (CarouselItem, SegmentHelper.ContentCardClickedParams?) -> Unit = { _, _ -> },
    itemStates: State<Set<String>> = remember { mutableStateOf(emptySet()) },
    downloadList: State<Set<String>> = remember { mutableStateOf(emptySet()) },
) {
    // Rails sit 24dp apart. carouselListState lets the caller keep or drive the scroll position,
    // and contentPadding applies to the whole column, not to each rail.
    LazyColumn(
        modifier = modifier,
        state = carouselListState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // rowPosition is the rail's index in carouselItems, and each rail view receives it
        // together with segmentHelper. The banner does not shift it, so the banner and the rail
        // after it both receive the same rowPosition.
        carouselItems.forEachIndexed { rowPosition, rail ->
            if (banner != null && rowPosition == bannerIndex) {
                // The fixed key is unique because only one rowPosition can equal bannerIndex, so
                // this item is added at most once.
                item(key = "banner") {
                    BannerView(channelId, 0, rowPosition, segmentHelper, banner, onClickContentCard)
                }
            }
            // The when has no else branch, so any other Identifiable adds nothing but still uses
            // up a rowPosition.
            when (rail) {
                is HotSpotWrapper -> item(key = rail.id) {
                    // Both navigation callbacks are the same onClickContentCard; the My List id
                    // set and the in-progress set are passed through unchanged.
                    HotSpotPager(
                        rowPosition = rowPosition,
                        screenPath = channelId,
                        segmentHelper = segmentHelper,
                        hotspots = rail,
                        navigateToDetailsPage = onClickContentCard,
                        navigateToCategoryDetailsPage = onClickContentCard,
                        myListIdsState = downloadList,
                        myListProcessingState = itemStates,
                        toggleMyList = onMyListIconClicked
                    )
                }

                is CarouselWrapper -> if (carouselVisible && rail.items.isNotEmpty()) item(key = rail.id) {
                    // With carouselVisible false, or no items, the carousel adds no lazy item at
                    // all, so it takes no key and no 24dp gap, though its rowPosition is still
                    // used up.
                    CarouselRail(channelId, rowPosition, segmentHelper, rail, onClickContentCard, onCardOptionSelected)
                }

                is GridWrapper -> item(key = rail.id) {
                    // A grid is added even with no items; GridRail then draws only its header and,
                    // when there are sort options, the sort button.
                    GridRail(channelId, rowPosition, segmentHelper, rail, onClickContentCard, onSortOptionSelected)
                }

                is BrandScreenHeader -> item(key = rail.id) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The brand image fills the width at 16:9, cropped to fit, with
                        // placeholder and error colours while loading or after a failed load.
                        AsyncImage(
                            model = rail.brandHeroImageUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                            contentScale = ContentScale.Crop,
                            placeholder = ColorPainter(ColorTokens.imagePlaceholder),
                            error = ColorPainter(ColorTokens.imageError),
                        )
                        // A null description still yields a padded Text, showing empty text.
                        Text(
                            text = rail.brandDesc.orEmpty(),
                            modifier = Modifier.padding(16.dp),
                            color = ColorTokens.textPrimary,
                            style = paragraph,
                        )
                    }
                }

                is TitleComponentWrapper -> item(key = rail.id) {
                    // The My List flags are read from the two State sets inside this item, so it
                    // recomposes when either changes. Passing null for onSeasonDialogToggled hides
                    // the season button. The download item's rental flag is true only when
                    // contentItem is a Title whose data has isRental true; any other wrapper, or
                    // null, gives false.
                    ContentHeader(
                        id = rail.id,
                        title = rail.title,
                        image = rail.keyartUrl,
                        description = rail.description,
                        addToMyListParams = SegmentHelper.AddToMyListParams(
                            rail.id, rail.title, rail.ldId, SegmentHelper.CONTENT_TYPE_TITLE, rail.genres, channelId
                        ),
                        contentItem = contentItem,
                        inMyList = downloadList.value.contains(rail.id),
                        myListBusy = itemStates.value.contains(rail.id),
                        onPlayContent = onPlayContent,
                        onMyListIconClicked = onMyListIconClicked,
                        onInAppRatingsButtonClicked = onInAppRatingsButtonClicked,
                        onSeasonDialogToggled = null,
                        details = DetailsActions(
                            ExtrasBottomSheetModel(
                                rail.title, rail.titleTreatment, rail.genres, rail.videoExtras, rail.description.orEmpty(),
                                rail.actors, rail.directors, rail.rating
                            ),
                            onExtrasButtonClicked,
                            rail.rentalInfo,
                            contentItemRentalPaymentInfo,
                            rail.toContentItemFromTitle((contentItem as? ContentItemWrapper.Title)?.data?.isRental == true),
                            itemMap[rail.id],
                            contentDownloadActions,
                        ),
                    )
                }

                is SeriesComponentWrapper -> {
                    // The header is keyed by the series id; each episode key adds a slash and the
                    // episode id, so it is always longer and never equal to it.
                    item(key = rail.id) {
                        // Only the extras are given to DetailsActions here, so a series shows no
                        // download button, rental countdown or rent button. takeIf yields null
                        // when the series has one season or none, which hides the season button.
                        ContentHeader(
                            id = rail.id,
                            title = rail.title,
                            image = rail.keyartUrl,
                            description = rail.description,
                            addToMyListParams = SegmentHelper.AddToMyListParams(
                                rail.id, rail.title, rail.ldId, SegmentHelper.CONTENT_TYPE_SERIES, rail.genres, channelId
                            ),
                            contentItem = contentItem,
                            inMyList = downloadList.value.contains(rail.id),
                            myListBusy = itemStates.value.contains(rail.id),
                            onPlayContent = onPlayContent,
                            onMyListIconClicked = onMyListIconClicked,
                            onInAppRatingsButtonClicked = onInAppRatingsButtonClicked,
                            onSeasonDialogToggled = onSeasonDialogToggled.takeIf { rail.seasons.size > 1 },
                            details = DetailsActions(
                                ExtrasBottomSheetModel(
                                    rail.title, rail.titleTreatment, rail.genres, rail.videoExtras, rail.description.orEmpty(),
                                    rail.actors, rail.directors, rail.rating
                                ),
                                onExtrasButtonClicked,
                            ),
                        )
                    }
                    // The chosen season's episodes, or the first season's before one is chosen.
                    val season = selectedSeason ?: rail.seasons.firstOrNull()
                    // If no season is selected and the series has no seasons, or the season's
                    // episode list is null, no episode items follow the header. Each episode is
                    // its own lazy item, so the column composes episodes only as they scroll into
                    // view.
                    season?.episodes?.forEach { episode ->
                        item(key = "${rail.id}/${episode.id}") {
                            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                                // Progress is the first playback item whose contentItemId equals
                                // the episode id, or null when none matches or no playback info
                                // was given. The whole itemMap goes to every episode view rather
                                // than one entry.
                                EpisodeItemView(
                                    downloadStates = itemMap,
                                    downloadBtnOnClickEvent = contentDownloadActions,
                                    isVerticalCard = false,
                                    episode = episode,
                                    seriesInfo = rail,
                                    downloadItem = null,
                                    progress = contentItemPlaybackInfo?.items?.firstOrNull { it.contentItemId == episode.id },
                                    size = DpSize(160.dp, 90.dp),
                                    // A coming-soon episode does not play.
                                    onClickListener = { playable -> if (playable) episode.tile.contentItem?.let(onPlayContent) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A carousel's header and its row of cards, the card kind following the carousel's subtype.
 */
@Composable
private fun CarouselRail(
    path: String,
    rowPosition: Int,
    segmentHelper: SegmentHelper,
    carousel: CarouselWrapper,
    onClickContentCard: (ContentItemWrapper) -> Unit,
    onCardOptionSelected: (CarouselItem, SegmentHelper.ContentCardClickedParams?) -> Unit,
) {
    // A secondary hero carousel skips the header and card row; its click handler ignores the
    // second argument and opens the card's content item when there is one. The return keeps the
    // Column below from also being drawn.
    if (carousel.subType == DynamicEntityName.SECONDARY_HERO) {
        SecondaryHeroComponent(carousel = carousel, onCardClick = { item, _ ->
            item.contentItem?.let(onClickContentCard)
        })
        return
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = carousel.header,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = ColorTokens.textPrimary,
            style = tagBold,
        )
        // Cards are 8dp apart, and the 16dp side padding lines the first card up with the header.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys join the item id with its position, so an item listed twice still gets distinct
            // keys. Example: ids a, b, a give a/0, b/1, a/2.
            itemsIndexed(carousel.items, key = { index, item -> "${item.id}/$index" }) { index, item ->
                val size = determineCardSize(carousel.subType, item.displayMode)
                // Every card type uses open: it opens the item's content item and does nothing
                // when there is none, with ?: Unit giving the lambda the same Unit result in both
                // cases.
                val open = { item.contentItem?.let(onClickContentCard) ?: Unit }
                when (carousel.subType) {
                    // Only continue watching cards have an info action. It sends
                    // onCardOptionSelected the item plus click parameters whose title falls back
                    // to the item id when there is no content item; index is the card's place in
                    // the row and rowPosition the rail's place on the screen.
                    DynamicEntityName.MY_CONTINUE_WATCHING -> ContinueWatchingView(
                        path, carousel.header, index, rowPosition, segmentHelper, item, size,
                        onClickCardListener = open,
                        onClickInfoListener = {
                            onCardOptionSelected(
                                item,
                                SegmentHelper.ContentCardClickedParams(
                                    item.contentItem?.let { SegmentHelper.getContentItemTitle(it) } ?: item.id,
                                    item.header,
                                    SegmentHelper.getContentLdId(item.contentItem),
                                    SegmentHelper.getContentTypeLabel(item.contentItem),
                                    isFeatured(item.contentItem),
                                    index,
                                    rowPosition,
                                    carousel.header,
                                    path
                                )
                            )
                        }
                    )

                    // Top ten tiles receive their index in the carousel, and the computed size is
                    // applied through a size modifier.
                    DynamicEntityName.TOP_TEN -> TopTenTile(
                        tile = item,
                        index = index,
                        onClick = { open() },
                        modifier = Modifier.size(size),
                    )

                    // Character and genre cards take the computed size, and a tap opens the
                    // content item.
                    DynamicEntityName.CHARACTER -> CharacterView(item, size) { open() }

                    DynamicEntityName.GENRE_CAROUSEL -> SearchGenreView(item, size) { open() }

                    else -> ContentView(path, carousel.header, index, rowPosition, segmentHelper, item, size) { open() }
                }
            }
        }
    }
}

/**
 * A grid's header, its sort button when it offers sort options, and its cells in rows. The sort
 * button opens the options; the choice goes to [onSortOptionSelected].
 */
@Composable
private fun GridRail(
    path: String,
    rowPosition: Int,
    segmentHelper: SegmentHelper,
    grid: GridWrapper,
    onClickContentCard: (ContentItemWrapper) -> Unit,
    onSortOptionSelected: (Identifiable, GridFields.SortBy) -> Unit,
) {
    // Remembered within this grid's lazy item, so it survives recomposition and is reset once the
    // item leaves composition.
    var showSortOptions by remember { mutableStateOf(false) }
    // A null sort list counts as empty, which hides the sort button and would give the dialog no
    // options.
    val options = grid.sortByList.orEmpty()
    // Four columns on a tablet and two on a phone; the same count drives both the row chunking and
    // each cell's index.
    val columns = if (isTablet()) 4 else 2
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = grid.header,
                modifier = Modifier.weight(1f),
                color = ColorTokens.textPrimary,
                style = tagBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The button shows the current sort option, falling back to the first option. The
            // non-empty check guards first(), which throws on an empty list.
            if (options.isNotEmpty()) {
                CommonButton(onClick = { showSortOptions = true }, style = ButtonStyles.secondary()) {
                    Text(text = (grid.currentSortOption ?: options.first()).label)
                }
            }
        }
        // Example: seven items on a phone make rows of 2, 2, 2 and 1. The index passed to GridView
        // is row * columns + column, the cell's position in sortedItems: row 2, column 1 with two
        // columns gives 5.
        grid.sortedItems.chunked(columns).forEachIndexed { row, cells ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each cell has weight 1, so the cells in a row share its width evenly.
                cells.forEachIndexed { column, cell ->
                    Column(modifier = Modifier.weight(1f)) {
                        // The boolean passed here is true for portrait cells.
                        GridView(
                            path, grid.header, row * columns + column, rowPosition, segmentHelper,
                            cell.displayMode == DisplayMode.PORTRAIT, cell, onClickContentCard
                        )
                    }
                }
                // Keeps the last row's cells the width of the others.
                repeat(columns - cells.size) { Column(modifier = Modifier.weight(1f)) {} }
            }
        }
    }
    // Picking an option closes the dialog before sending the grid and that option to the caller;
    // dismissing closes it with no callback.
    if (showSortOptions) {
        SortOptionsDialog(
            options = options,
            selectedOption = grid.currentSortOption,
            onOptionSelected = {
                showSortOptions = false
                onSortOptionSelected(grid, it)
            },
            onDismiss = { showSortOptions = false }
        )
    }
}

/**
 * The top of a title or series page: key art, title, description, Play, My List and rating
 * buttons, and the season button when there is more than one season.
 */
@Composable
private fun ContentHeader(
    id: String,
    title: String,
    image: String,
    description: String?,
    addToMyListParams: SegmentHelper.AddToMyListParams,
    contentItem: ContentItemWrapper?,
    inMyList: Boolean,
    myListBusy: Boolean,
    onPlayContent: (ContentItemWrapper) -> Unit,
    onMyListIconClicked: (String, Boolean, SegmentHelper.AddToMyListParams) -> Unit,
    onInAppRatingsButtonClicked: () -> Unit,
    onSeasonDialogToggled: ((Boolean) -> Unit)?,
    details: DetailsActions? = null,
) {
    // Everything is stacked 12dp apart on the background colour.
    Column(modifier = Modifier.fillMaxWidth().background(ColorTokens.background), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Key art is cropped to a fixed 240dp height at full width.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(240.dp),
            contentScale = ContentScale.Crop,
            placeholder = ColorPainter(ColorTokens.imagePlaceholder),
            error = ColorPainter(ColorTokens.imageError),
        )
        Text(text = title, modifier = Modifier.padding(horizontal = 16.dp), color = ColorTokens.textPrimary, style = heading2)
        // With "Remove from My List" the four buttons are wider than a phone: the last ones go on to
        // the next line instead of squeezing the Seasons label.
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Play appears only when there is a content item to play.
            if (contentItem != null) {
                CommonButton(onClick = { onPlayContent(contentItem) }, style = ButtonStyles.primary()) {
                    Text(text = stringResource(R.string.carousel_play))
                }
            }
            // The tap sends the opposite of the current state, so an item already in My List asks
            // for removal. The button is disabled while a change for this id is in progress, which
            // blocks a second toggle before the first completes.
            CommonButton(
                onClick = { onMyListIconClicked(id, !inMyList, addToMyListParams) },
                enabled = !myListBusy,
                style = ButtonStyles.secondary(),
            ) {
                Text(text = stringResource(if (inMyList) R.string.carousel_remove_from_my_list else R.string.carousel_add_to_my_list))
            }
            CommonButton(onClick = onInAppRatingsButtonClicked, style = ButtonStyles.secondary()) {
                Text(text = stringResource(R.string.carousel_rate))
            }
            // A null callback hides the season button; a tap always passes true to open the season
            // dialog.
            if (onSeasonDialogToggled != null) {
                CommonButton(onClick = { onSeasonDialogToggled(true) }, style = ButtonStyles.secondary()) {
                    Text(text = stringResource(R.string.carousel_seasons))
                }
            }
        }
        // Only headers given a DetailsActions show the extras, download and rental row, which sits
        // above the description.
        details?.let { DetailsActionsRow(it) }
        Text(
            text = description.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ColorTokens.textSecondary,
            style = paragraph,
        )
    }
}

/**
 * The details page's own controls under a title or series header: its extras, and for a title its
 * download button and its rental (the time a rental has left, or the rent overlay before renting).
 */
private class DetailsActions(
    val extras: ExtrasBottomSheetModel,
    val onExtrasButtonClicked: (ExtrasBottomSheetModel) -> Unit,
    val rentalInfo: RentalInfoWrapper? = null,
    val rentalPaymentInfo: RentalPaymentWrapper? = null,
    val downloadItem: ContentItem? = null,
    val downloadState: ContentInfo? = null,
    val downloadActions: DownloadActions = DownloadActions(),
)

/**
 * Lays out the extras button, then the download button when there is a download item, then either
 * the rental countdown or the rent button. A current rental wins: the rent button shows only when
 * rentalInfo is null and payment info is present.
 */
@Composable
private fun DetailsActionsRow(details: DetailsActions) {
    /**
     * Rent overlay visibility, kept by this row and cleared on dismiss.
     */
    var showRentOverlay by remember { mutableStateOf(false) }
    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        CommonButton(onClick = { details.onExtrasButtonClicked(details.extras) }, style = ButtonStyles.secondary()) {
            Text(text = stringResource(R.string.details_extras))
        }
        details.downloadItem?.let {
            DownloadButton(Modifier.size(40.dp), it, details.downloadState, details.downloadActions)
        }
        // When rentalInfo is present, the countdown replaces the rent button even if payment info
        // is also given.
        val rental = details.rentalInfo
        if (rental != null) {
            // A rental not started yet counts down to its start, a started one to its end.
            val secondsLeft = if (rental.secondsLeftToStartWatching > 0) rental.secondsLeftToStartWatching else rental.secondsLeftToWatch
            // Example: start countdown 0 and watch time 7200 pass 7200 seconds to
            // formatRentalTimeRemaining; a start countdown of 300 would be passed instead.
            Text(text = CommonUtils.formatRentalTimeRemaining(secondsLeft.seconds), color = ColorTokens.accent, style = tagBold)
        } else if (details.rentalPaymentInfo != null) {
            CommonButton(onClick = { showRentOverlay = true }, style = ButtonStyles.secondary()) {
                Text(text = stringResource(R.string.details_rent))
            }
        }
    }
    /**
     * Checking the payment info again keeps the dialog shut if a later details object has none,
     * and lets the value be passed as non-null.
     */
    if (showRentOverlay && details.rentalPaymentInfo != null) {
        RentOverlayDialog(details.rentalPaymentInfo, isTablet(), onDismiss = { showRentOverlay = false })
    }
}
