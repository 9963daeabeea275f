/*
 * Renders a carousel header followed by a horizontally swiping row of cards that wraps around its
 * items. The pager gets Int.MAX_VALUE pages and starts near the middle. Each page index is reduced
 * modulo the item count, so swiping in either direction cycles through the same list. Each page is
 * a bordered Card that shrinks as it moves off centre. Inside it, a ConstraintSet stacks the texts
 * and placeholder boxes upward from the card's bottom edge, hiding parts for phone layouts and for
 * items that are not promoted.
 */
package app.characterdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.atMost
import app.cast.CarouselWrapper
import app.extensions.isTablet
import app.hilt.components.AppResources
import app.theme.ColorTokens
import app.theme.GradientBrushes
import app.theme.NeonTypography
import app.theme.getCardSpace16 as cardSpace16
import app.theme.getTinySpace8 as tinySpace8
import app.theme.getSpace32 as space32
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.isPromoted
import kotlin.math.absoluteValue

/**
 * The click callback receives the tapped item and its position in carousel.items (0 to size - 1),
 * not the raw pager page. The header text is drawn before the empty check, so an empty carousel
 * still shows its header with no pager under it.
 */
@Composable
fun SecondaryHeroComponent(
    carousel: CarouselWrapper,
    modifier: Modifier = Modifier,
    onCardClick: (CarouselItem, Int) -> Unit,
) {
    // The same padding is applied to the header and to the pager's content padding, so the centred
    // card's left edge lines up with the header text.
    val horizontalPadding = dimensionResource(id = AppResources.DimenRes.horizontalPadding)
    // This single tablet check drives the header style and spacing, page spacing, image size, side
    // margins and whether the subtitle is shown.
    val isTabletLayout = isTablet()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier =
                Modifier.padding(
                    start = horizontalPadding,
                    top = 30.dp,
                    end = horizontalPadding,
                    bottom = if (isTabletLayout) 16.dp else tinySpace8(),
                ),
            text = carousel.header,
            color = ColorTokens.textPrimary,
            style = if (isTabletLayout) NeonTypography.tagBold else NeonTypography.tagSmall,
        )
        val carouselItems =
            carousel.items

        // Column's content lambda is inline, so this return leaves SecondaryHeroComponent itself.
        // It must come before the start-page calculation and the modulo below, because both divide
        // by carouselItems.size and would throw on an empty list.
        if (carouselItems.isEmpty()) return

        // A large number of pages to allow extremely large scrolling.
        val pageCount = Int.MAX_VALUE
        // The best starting position: close to the middle, and divisible by
        // the number of items so the first page shows the first item.
        val startPage = Int.MAX_VALUE / carouselItems.size / 2 * carouselItems.size
        // Example with 3 items: 2147483647 / 3 = 715827882, / 2 = 357913941, × 3 = 1073741823.
        // Since 1073741823 % 3 == 0, the first page maps to item 0. rememberPagerState uses
        // initialPage only when the state is first created.
        val pagerState = rememberPagerState(initialPage = startPage, pageCount = { pageCount })
        // On tablets this value also serves as the gap between pages, so page spacing matches the
        // card corner radius.
        val cornerRadius: Dp =  16.dp
        // A fixed 495dp height gives the bottom-anchored constraint stack inside each card a known
        // space. The horizontal content padding lets neighbouring cards show at the edges.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(495.dp),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = if(isTabletLayout) cornerRadius else 8.dp,
        ) { index ->
            val actualIndex = index % carouselItems.size
            // index is never negative, so actualIndex always falls within the list bounds.
            val item = carouselItems[actualIndex]
            // The promoted flag controls the visibility of the container and button references in
            // the ConstraintSet below.
            val isPromoted = item.contentItem.isPromoted()
            Card(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Scale slightly down the non-center items
                        val pageOffset = (
                            (pagerState.currentPage - index) + pagerState
                                .currentPageOffsetFraction
                            ).absoluteValue
                        // An offset of 0 (the centred page) gives scale 1. An offset of 0.5 gives
                        // lerp(0.95, 1, 0.5) = 0.975. Any offset of 1 or more is clamped to 0.95.
                        // The scaling happens in graphicsLayer, so layout size and hit area stay
                        // at full size.
                        val scale = lerp(0.95f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                        scaleX = scale
                        scaleY = scale
                    },
                onClick = { onCardClick(item, actualIndex) },
                shape = RoundedCornerShape(cornerRadius),
                colors = CardDefaults.cardColors(
                    containerColor = ColorTokens.surfaceColor,
                    contentColor = ColorTokens.textPrimary,
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    draggedElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
                border = BorderStroke(1.dp, GradientBrushes.auroraA),
            ) {
                // Each createRefFor id must match a layoutId modifier on a child below. Otherwise
                // the constraints for that id have nothing to place. The set is rebuilt for every
                // page, because visibility depends on that page's item.
                val constraintSet = ConstraintSet {
                    val card = createRefFor(AppResources.IdRes.card)
                    val image = createRefFor(AppResources.IdRes.heroImage)
                    val title = createRefFor(AppResources.IdRes.title)
                    val subtitle = createRefFor(AppResources.IdRes.subtitle)
                    val description = createRefFor(AppResources.IdRes.description)
                    val button = createRefFor(AppResources.IdRes.button)
                    val container = createRefFor(AppResources.IdRes.container)

                    // Centring the card reference with fillToConstraints on both axes stretches
                    // that box over the whole card.
                    constrain(card) {
                        centerTo(parent)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    constrain(container) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = if (isTabletLayout) 32.dp else 24.dp)
                        width = Dimension.value(if (isTabletLayout) 30.dp else 24.dp)
                        height = Dimension.wrapContent
                        val visibilityConstraint =
                            if (isPromoted) Visibility.Visible else Visibility.Gone
                        visibility = visibilityConstraint
                    }
                    // Vertical positions are built from the bottom up. The button sits space32
                    // above the card's bottom, and each element above it is linked to the top of
                    // the one beneath. Nothing is linked to the parent's top, so taller text
                    // pushes the image upward.
                    constrain(image) {
                        end.linkTo(parent.end, margin = cardSpace16())
                        start.linkTo(parent.start, margin = cardSpace16())
                        // Sits 18dp above the title.
                        bottom.linkTo(title.top, margin = 18.dp, goneMargin = 18.dp)
                        // The width fills the space between the 16dp side margins but stops at
                        // 450dp on tablets or 300dp on phones.
                        width = Dimension.fillToConstraints.atMost(if (isTabletLayout) 450.dp else 300.dp)
                        height = Dimension.value(if (isTabletLayout) 100.dp else 75.dp)
                    }
                    constrain(title) {
                        end.linkTo(parent.end, margin = cardSpace16())
                        start.linkTo(parent.start, margin = cardSpace16())
                        // The goneMargin matches the normal margin. On phones the subtitle is Gone
                        // and collapses, and the title still keeps an 18dp gap above the
                        // description.
                        bottom.linkTo(subtitle.top, margin = 18.dp, goneMargin = 18.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
                    // The subtitle is visible only on tablets.
                    constrain(subtitle) {
                        end.linkTo(parent.end, margin = cardSpace16())
                        start.linkTo(parent.start, margin = cardSpace16())
                        bottom.linkTo(description.top, margin = 13.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                        val visibilityConstraint =
                            if (isTabletLayout) Visibility.Visible else Visibility.Gone
                        visibility = visibilityConstraint
                    }
                    constrain(description) {
                        end.linkTo(parent.end, margin = cardSpace16())
                        start.linkTo(parent.start, margin = cardSpace16())
                        // For items that are not promoted, the button is Gone and collapses to a
                        // point at the card's bottom edge. The goneMargin of space32 then keeps
                        // the description at the same distance from the bottom that the button
                        // would have had.
                        bottom.linkTo(button.top, margin = 10.dp, goneMargin = space32())
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
                    // The button is the lowest anchor in the stack, and every element above
                    // depends on it. Its visibility follows the promoted flag.
                    constrain(button) {
                        end.linkTo(parent.end, margin = cardSpace16())
                        start.linkTo(parent.start, margin = cardSpace16())
                        bottom.linkTo(parent.bottom, margin = space32())
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                        val visibilityConstraint =
                            if (isPromoted) Visibility.Visible else Visibility.Gone
                        visibility = visibilityConstraint
                    }
                }

                // Children are placed only by their layoutId. The order in which they are declared
                // here does not change their positions.
                ConstraintLayout(
                    constraintSet = constraintSet,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Box(
                        modifier =
                            Modifier.layoutId(AppResources.IdRes.card),
                    ) { }
                    // A null header becomes an empty string, so the text still has a place in the
                    // stack.
                    Text(
                        modifier = Modifier.layoutId(AppResources.IdRes.title),
                        text =
                            item.header.orEmpty(),
                    )
                    Box(
                        modifier =
                            Modifier.layoutId(AppResources.IdRes.heroImage),
                    ) { }
                    Text(
                        modifier = Modifier.layoutId(AppResources.IdRes.subtitle),
                        text =
                            item.subHeader.orEmpty(),
                    )
                    // Only Title and Series content supply a description. Every other content
                    // type, and any null description, produces an empty string.
                    Text(
                        modifier = Modifier.layoutId(AppResources.IdRes.description),
                        text =
                            when (val content = item.contentItem) {
                                is ContentItemWrapper.Title -> content.data.description
                                is ContentItemWrapper.Series -> content.data.description
                                else -> null
                            }.orEmpty(),
                    )
                    Box(
                        modifier =
                            Modifier.layoutId(AppResources.IdRes.button),
                    ) { }
                }
            }
        }
    }
}
