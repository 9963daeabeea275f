/*
 * Renders a looping horizontal carousel of hotspot cards, with indicator dots and timed
 * auto-advance, and builds the two ConstraintSets that place each card's parts on phones or
 * tablets. HotSpotPager maps a very large page number back to an item by modulo. It pulls title,
 * rating, genres and other fields out of the Series or Title wrapper and passes them to
 * HotSpotCardContent inside a layout chosen by device type. My-list membership and in-progress
 * state come from sets owned by the caller, and toggling is handed back to the caller through
 * toggleMyList. A click sends an analytics event and then navigates, and auto-advance runs only
 * while the carousel is neither dragged nor pressed.
 */
package app.characterdetails

import analytics.SegmentHelper
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.atMost
import app.R
import app.cast.HotSpotWrapper
import components.HotSpotCardContent
import components.PagerIndicatorDot
import app.extensions.isTablet
import app.theme.Dimens.sectionSpacing
import app.theme.Dimens.spacing as itemSpacing
import kotlinx.coroutines.delay
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.isFeatured
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Draws nothing when the wrapper has no items. rowPosition and screenPath are used only for click
 * analytics. toggleMyList is passed through to the card and never called here.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HotSpotPager(
    rowPosition: Int,
    screenPath: String,
    segmentHelper: SegmentHelper,
    hotspots: HotSpotWrapper,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit,
    navigateToCategoryDetailsPage: (ContentItemWrapper) -> Unit,
    myListIdsState: State<Set<String>>,
    myListProcessingState: State<Set<String>>,
    toggleMyList: (String, Boolean, SegmentHelper.AddToMyListParams) -> Unit
) {
    val hotSpots = hotspots.items

    // This return must come before any use of size, because every page index below is taken modulo
    // size and a size of zero would divide by zero.
    if (hotSpots.isEmpty()) return

    // size is the modulo base for pages and dots. The initial page is rounded down to a multiple
    // of size, so the first card shown is item 0. For example, with size 3: Int.MAX_VALUE / 3 / 2
    // = 357913941, times 3 = 1073741823, and 1073741823 % 3 = 0.
    val size = hotSpots.size

    // Starts in the middle of a practically endless page range so the carousel can loop in both directions
    val pagerState = rememberPagerState(
        initialPage = (Int.MAX_VALUE / size / 2) * size,
        pageCount = { Int.MAX_VALUE }
    )

    // isDragged follows the pager's own drag gestures. isPressed follows presses on cards, because
    // every card's clickable shares the single remembered interactionSource. Both flags gate the
    // auto-scroll effect at the bottom.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Read once per composition. It chooses both the constraint set and the card height for every
    // page.
    val isTablet = isTablet()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // With a single item, user scrolling is turned off so the card cannot be swiped through
        // endless copies of itself.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            userScrollEnabled = size > 1
        ) { pos ->
            val index = pos % size
            // Page numbers are never negative, so index always falls in 0 until size. For example,
            // with size 3, page 1073741824 maps to item 1. The same index is reported to analytics
            // as the item position.
            val item = hotSpots[index]
            val contentItemWrapper = item.contentItem
            val tagline = item.badge
            // Series and Titles are keyed by data.id. This id drives both the my-list lookups and
            // the click analytics.
            val seriesOrMovieId = when (contentItemWrapper) {
                is ContentItemWrapper.Series -> contentItemWrapper.data.id
                is ContentItemWrapper.Title -> contentItemWrapper.data.id
                else -> ""
            }

            //MyList Data
            val isAddedToMyList by remember(seriesOrMovieId) { derivedStateOf { myListIdsState.value.contains(seriesOrMovieId) } }
            // Both derived states are keyed on the id, so they are rebuilt when this page slot
            // shows a different item. They only report changes in
            // membership, not every new set.
            val isFetchingMyListData by remember(seriesOrMovieId) { derivedStateOf { myListProcessingState.value.contains(seriesOrMovieId) } }

            val isFeaturedContent = isFeatured(contentItemWrapper)
            val mobileImage = item.image
            val subHeader = item.subHeader
            val backgroundImage = item.image
            val logoUrl = item.headerImageUri
            // The same pattern applies to rating, title, description, genres and year. The Series
            // and Title branches each read their own data, and any other wrapper, such as Screen,
            // gets null or empty values so the card can still render. A null Series title becomes
            // "", and year is read only for Title.
            val rating = when (contentItemWrapper) {
                is ContentItemWrapper.Series -> contentItemWrapper.data.rating
                is ContentItemWrapper.Title -> contentItemWrapper.data.rating
                else -> null
            }
            val title = when (contentItemWrapper) {
                is ContentItemWrapper.Series -> contentItemWrapper.data.title ?: ""
                is ContentItemWrapper.Title -> contentItemWrapper.data.title
                else -> ""
            }
            val trailerUrl = when (contentItemWrapper) {
                is ContentItemWrapper.Series -> null
                is ContentItemWrapper.Title -> null
                else -> null
            }
            val description = when (contentItemWrapper) {
                is ContentItemWrapper.Series -> contentItemWrapper.data.description ?: ""
                is ContentItemWrapper.Title -> contentItemWrapper.data.description ?: ""
                else -> ""
            }
            // Passed to the card as contentType. The click handler computes the same label again
            // for analytics.
            val primaryContentType = SegmentHelper.getContentTypeLabel(item.contentItem)
            val genres = when (contentItemWrapper) {
                is ContentItemWrapper.Series -> contentItemWrapper.data.genres
                is ContentItemWrapper.Title -> contentItemWrapper.data.genres
                else -> emptyList()
            }
            val year = when (contentItemWrapper) {
                is ContentItemWrapper.Title -> contentItemWrapper.data.year
                is ContentItemWrapper.Series -> null
                else -> null
            }
            val header = item.header
            // item.unfocused becomes isVertical. That one flag turns off the card click, shows the
            // poster boxes in both constraint sets, and picks the shorter card height.
            val isVertical = item.unfocused
            // True only for a non-blank URL. In the phone layout it decides whether the
            // watch-trailer element or the add-to-my-list button is shown.
            val hasTrailer = !trailerUrl.isNullOrBlank()

            val horizontalMargin = dimensionResource(R.dimen.hotspot_horizontal_margin)
            // Tablets get the explore layout, which has a fixed-width left text column. Phones get
            // the full-width trailer layout.
            val constraintSet = if (isTablet) {
                constraintSetHeroExplore(horizontalMargin, isVertical)
            } else {
                constraintSetHeroWatchTrailerCard(horizontalMargin, isVertical, hasTrailer)
            }
            // Cards that are not vertical are 600dp tall. Vertical cards are 400dp on tablets and
            // 380dp on phones.
            val cardHeight = if (!isVertical) 600.dp else if (isTablet) 400.dp else 380.dp

            // The ConstraintSet finds children by their R.id layout ids. It can only place
            // children inside HotSpotCardContent that carry those same ids.
            ConstraintLayout(
                constraintSet = constraintSet,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = !isVertical
                    ) {
                        // The analytics event is sent before navigation, using the page's modulo
                        // index rather than the raw page number.
                        segmentHelper.contentCardClicked(
                            seriesOrMovieId,
                            item.subHeader,
                            SegmentHelper.getContentLdId(contentItemWrapper),
                            SegmentHelper.getContentTypeLabel(contentItemWrapper),
                            isFeatured(contentItemWrapper),
                            index,
                            rowPosition,
                            "",
                            screenPath
                        )

                        // Screen wrappers open the category details page. Every other wrapper,
                        // including Series and Title, opens the regular details page.
                        if (contentItemWrapper is ContentItemWrapper.Screen)
                            navigateToCategoryDetailsPage(contentItemWrapper)
                        else
                            navigateToDetailsPage(contentItemWrapper)
                    }
            ) {
                // The card receives the derived my-list flags as plain booleans, so it recomposes
                // when membership or processing state for its own id changes.
                HotSpotCardContent(
                    item = item,
                    isVertical = isVertical,
                    isTablet = isTablet,
                    year = year,
                    hasTrailer = hasTrailer,
                    trailerUrl = trailerUrl,
                    subHeader = subHeader,
                    header = header,
                    backgroundImage = backgroundImage,
                    mobileImage = mobileImage,
                    rating = rating,
                    contentItemWrapper = contentItemWrapper,
                    navigateToCategoryDetailsPage = navigateToCategoryDetailsPage,
                    navigateToDetailsPage = navigateToDetailsPage,
                    contentId = seriesOrMovieId,
                    title = title,
                    description = description,
                    contentType = primaryContentType,
                    genres = genres,
                    screenPath = screenPath,
                    toggleMyList = toggleMyList,
                    logoUrl = logoUrl,
                    isInMyList = isAddedToMyList,
                    isMyListDataFetching = isFetchingMyListData,
                    isFeatured = isFeaturedContent,
                    tagline = tagline
                )
            }
        }

        // Dots are shown only when there is more than one item, which matches the rule for swiping
        // and auto-scroll.
        if (size > 1) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = 36.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every dot is styled from the featured state of the first item, not the item on
                // the current page.
                val isFeaturedFirstItem = isFeatured(hotSpots.firstOrNull()?.contentItem)
                // One dot per item. A dot is active when currentPage % size equals its position,
                // so with size 3, page 1073741825 lights dot 2.
                repeat(size) { iteration ->
                    PagerIndicatorDot(
                        isFeaturedFirstItem,
                        pagerState.currentPage % size == iteration,
                        Modifier
                            .padding(4.dp)
                            .size(12.dp)
                    )
                }
            }
        }
    }

    // A single item never auto-scrolls.
    if (size > 1) {
        // hotspots.duration is treated as a number of milliseconds.
        val autoScrollDelay = hotspots.duration.toDuration(DurationUnit.MILLISECONDS)

        // Auto-advance only while the user is neither dragging nor pressing a card
        if (!isDragged && !isPressed) {
            // When a drag or press starts, this branch leaves the composition, which cancels the
            // coroutine, including any pending delay or running animation. Once both flags are
            // false again, a new effect starts and the full delay begins again. Both keys are
            // remembered objects, so they do not restart the loop on their own.
            LaunchedEffect(pagerState, interactionSource) {
                while (true) {
                    delay(autoScrollDelay)
                    // Always steps one page forward from the current page. Because the pager
                    // starts near the middle of the range, the loop keeps moving right without
                    // reaching the end in normal use.
                    val nextPage = pagerState.currentPage + 1
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }
    }
}

/**
 * Phone layout. The indicator slot is fixed 28dp above the bottom, and the other elements stack
 * upward from it in 12dp steps. The inner poster box sits above the indicator, the outer poster
 * box above that, then the details card, hero poster and my-list button. The title sits above the
 * details card, or is centered when the card is vertical.
 */
fun constraintSetHeroWatchTrailerCard(horizontalMargin: Dp, isVertical: Boolean, hasTrailer: Boolean) =
    ConstraintSet {
        val standardButtonContainer = createRefFor(R.id.standard_button_container)
        val titleContainer = createRefFor(R.id.title_container)
        val watchTrailer = createRefFor(R.id.watch_trailer)
        val addToMyListButton = createRefFor(R.id.add_to_my_list_button)
        val heroPoster = createRefFor(R.id.hero_poster)
        val detailsCard = createRefFor(R.id.details_card)
        val posterOuterBox = createRefFor(R.id.poster_outer_box)
        val posterInnerBox = createRefFor(R.id.poster_inner_box)
        val indicatorRefId = createRefFor(R.id.indicator)
        val titleBlock = createRefFor(R.id.title_block)

        // A barrier under whichever is lower, the hero poster or the my-list button. The
        // watch-trailer element sits 9dp above it.
        val buttonContainerBarrier = createBottomBarrier(heroPoster, addToMyListButton)

        constrain(standardButtonContainer) {
            centerTo(parent)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        constrain(titleContainer) {
            if (isVertical) {
                centerTo(parent)
            } else {
                centerHorizontallyTo(parent)
                bottom.linkTo(detailsCard.top, margin = 12.dp)
            }
            width = 166.dp.asDimension()
            height = Dimension.wrapContent
        }
        constrain(watchTrailer) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(buttonContainerBarrier, margin = 9.dp)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = 56.dp.asDimension()
            height = Dimension.wrapContent
            // Its visibility is the inverse of the my-list button's visibility below, so exactly
            // one of the two is shown for any hasTrailer value.
            visibility = if (hasTrailer) Visibility.Visible else Visibility.Gone
        }
        constrain(addToMyListButton) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(posterOuterBox.top, margin = 12.dp)
            end.linkTo(parent.end, margin = horizontalMargin)
            // Fills the space between the margins, but never grows wider than 340dp on wide
            // phones.
            width = Dimension.fillToConstraints.atMost(340.dp)
            height = 100.dp.asDimension()
            visibility = if (hasTrailer) Visibility.Gone else Visibility.Visible
        }
        constrain(heroPoster) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(posterOuterBox.top, margin = 12.dp)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        constrain(detailsCard) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(posterOuterBox.top, margin = 12.dp)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            visibility = Visibility.Visible
        }
        constrain(posterOuterBox) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(posterInnerBox.top, margin = 12.dp)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Both poster boxes are shown only for vertical cards. When they are Gone, elements
            // linked to their tops still resolve their links.
            visibility = if (isVertical) Visibility.Visible else Visibility.Gone
        }
        constrain(posterInnerBox) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(indicatorRefId.top, margin = 12.dp)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            visibility = if (isVertical) Visibility.Visible else Visibility.Gone
        }
        constrain(indicatorRefId) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom, margin = 28.dp)
            width = Dimension.wrapContent
            height = 24.dp.asDimension()
        }
        // Spans from the indicator's bottom to the parent's bottom. Given the indicator's 28dp
        // bottom margin, that leaves a 28dp-tall strip.
        constrain(titleBlock) {
            start.linkTo(parent.start, margin = horizontalMargin)
            top.linkTo(indicatorRefId.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

/**
 * Tablet layout. Text and posters are held in a left column that ends at a guideline 450dp past
 * the start margin, and the explore element sits at the right, 70dp in from the end. The vertical
 * stacking order differs from phones: the details card sits below the outer poster box rather than
 * above it.
 */
fun constraintSetHeroExplore(horizontalMargin: Dp, isVertical: Boolean) =
    ConstraintSet {
        val standardButtonContainer = createRefFor(R.id.standard_button_container)
        val titleContainer = createRefFor(R.id.title_container)
        // Uses the same watch_trailer id as the phone layout, so the child placed as the
        // watch-trailer element on phones is placed as the explore button here.
        val exploreButtonContainer = createRefFor(R.id.watch_trailer)
        val addToMyListButton = createRefFor(R.id.add_to_my_list_button)
        val heroPoster = createRefFor(R.id.hero_poster)
        val detailsCard = createRefFor(R.id.details_card)
        val posterOuterBox = createRefFor(R.id.poster_outer_box)
        val posterInnerBox = createRefFor(R.id.poster_inner_box)
        val indicatorRefId = createRefFor(R.id.indicator)
        val titleBlock = createRefFor(R.id.title_block)

        // Right edge of the text column on tablets
        val contentEndGuideline = createGuidelineFromStart(450.dp + horizontalMargin)

        constrain(standardButtonContainer) {
            centerTo(parent)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        constrain(titleContainer) {
            if (isVertical) {
                centerTo(parent)
            } else {
                start.linkTo(parent.start, margin = horizontalMargin)
                // For cards that are not vertical, the title sits above the outer poster box,
                // aligned to the start margin instead of centered.
                bottom.linkTo(posterOuterBox.top, margin = sectionSpacing)
            }
            width = 278.dp.asDimension()
            height = Dimension.wrapContent
        }
        constrain(exploreButtonContainer) {
            end.linkTo(parent.end, margin = 70.dp)
            // Its bottom edge is aligned with the indicator's bottom edge, so it lines up with the
            // dots row near the card's right side.
            bottom.linkTo(indicatorRefId.bottom)
            width = 84.dp.asDimension()
            height = Dimension.wrapContent
        }
        constrain(addToMyListButton) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(posterOuterBox.top, margin = sectionSpacing)
            width = 450.dp.asDimension()
            height = 150.dp.asDimension()
        }
        // Runs from the start margin to the guideline at 450dp plus that margin, so it is always
        // 450dp wide. That matches the fixed width of the my-list button.
        constrain(heroPoster) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(posterOuterBox.top, margin = sectionSpacing)
            end.linkTo(contentEndGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // From top to bottom, the tablet stack is: outer poster box, details card, inner poster
        // box, then the indicator, with a 28dp gap before the indicator. All three are shown only
        // for vertical cards.
        constrain(posterOuterBox) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(detailsCard.top, margin = sectionSpacing)
            end.linkTo(contentEndGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            visibility = if (isVertical) Visibility.Visible else Visibility.Gone
        }
        constrain(detailsCard) {
            start.linkTo(parent.start, margin = horizontalMargin)
            end.linkTo(contentEndGuideline)
            bottom.linkTo(posterInnerBox.top, margin = itemSpacing)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            visibility = if (isVertical) Visibility.Visible else Visibility.Gone
        }
        constrain(posterInnerBox) {
            start.linkTo(parent.start, margin = horizontalMargin)
            bottom.linkTo(indicatorRefId.top, margin = 28.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            visibility = if (isVertical) Visibility.Visible else Visibility.Gone
        }
        constrain(indicatorRefId) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom, margin = 28.dp)
            width = Dimension.wrapContent
            height = 24.dp.asDimension()
        }
        // Same 28dp strip below the indicator as in the phone layout.
        constrain(titleBlock) {
            start.linkTo(parent.start, margin = horizontalMargin)
            top.linkTo(indicatorRefId.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = horizontalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
