/*
 * Shows a category's content. The view model's flows drive a top bar, an optional rail of
 * categories, a sort row, a grid of cards, a loading overlay and an error dialog. A rail tap sends
 * the picked id to the view model and a sort pick sends the new order; both reset the grid to its
 * first item through the shared grid state. The view model's retrying flag ties the sort flow
 * together: the sort button sets it, which blurs the screen and opens the sort sheet, and picking
 * or dismissing clears it. CategoryRail lays cards out two per column and scrolls to the selected
 * one, while SortOptionSection shows the grid header and the current order.
 */
package app.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.cast.CarouselWrapper
import otherui.ButtonStyles
import otherui.ChromeCastButton
import otherui.CommonButton
import otherui.GridView as ContentCard
import otherui.CommonIconButton as ImageButton
import otherui.NeonTopAppBar
import otherui.SortOptionsDialog as SortBottomSheet
import otherui.determineCardSize as contentCardSize
import otherui.getIconSecondaryButtonColors as imageButtonColors
import otherui.neonTopAppBarColors
import analytics.SegmentHelper
import app.error.AppErrorDialog as GenericErrorDialog
import app.extensions.CommonUtils
import androidx.compose.ui.platform.LocalContext
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.type.DisplayMode
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.contentId
import theme.CardBackground
import theme.LabelColor
import app.theme.NeonTheme
import theme.PhoneSortTitleStyle
import theme.RailCardBorderBrush
import theme.SelectedLabelColor
import theme.SpacingLarge
import theme.SpacingMedium
import theme.SpacingSmall
import theme.TabletSortTitleStyle
import app.extensions.isTablet
import java.util.Locale

/**
 * Every section below draws only when its uiState field is non-null, so a partly filled state
 * shows just the parts it has.
 */
@Composable
fun CategoryDetailScreen(
    segmentHelper: SegmentHelper,
    viewModel: CategoryDetailsViewModel,
    onBack: () -> Unit,
    onContentClick: (ContentItemWrapper) -> Unit,
    onSearchClick: () -> Unit,
    onSortClick: () -> Unit
) {
    // True shows the Cast button in the top bar; false hides it.
    val networkState by viewModel.networkState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Set true by the sort button and false when a sort is picked or the sheet is dismissed; it
    // drives both the blur and the sheet.
    val refreshRequested by viewModel.retrying.collectAsStateWithLifecycle()
    // The grid state lives here so that both the rail click and the sort callback can reset its
    // scroll position.
    val gridState = rememberLazyGridState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Blur the screen while the sort sheet is shown
                if (refreshRequested) {
                    // A radius of 20 on both axes. When the flag is false, renderEffect is left at
                    // its default, so no blur is drawn.
                    renderEffect = BlurEffect(20f, 20f)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NeonTopAppBar(
            title = {
                val title = when (uiState.selectedTab) {
                    // Tab indexes 1 to 3 use fixed titles. Any other index, including 0, uses
                    // uiState.title, and an empty title when that is null.
                    CategoryDetailsViewModel.TAB_TV_SERIES -> stringResource(R.string.title_tab_first)
                    CategoryDetailsViewModel.TAB_MOVIES -> stringResource(R.string.title_tab_second)
                    CategoryDetailsViewModel.TAB_RENTALS -> stringResource(R.string.title_tab_third)
                    else -> uiState.screenTitle ?: ""
                }
                Text(
                    text = title,
                    color = NeonTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NeonTheme.typography.headline5Medium
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            navigationIcon = {
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    // Providing Dp.Unspecified for the minimum interactive size stops Material
                    // from enlarging the button's touch target, so it keeps exactly the
                    // top_bar_icon_size dimension.
                    ImageButton(
                        modifier = Modifier.size(dimensionResource(R.dimen.top_bar_icon_size)),
                        onClick = onBack,
                        painter = painterResource(R.drawable.ic_back),
                        iconModifier = Modifier.fillMaxSize(),
                        colors = imageButtonColors()
                    )
                }
            },
            actions = {
                if (networkState) {
                    // Shown only while the network state is true.
                    ChromeCastButton(
                        modifier = Modifier.size(dimensionResource(R.dimen.cast_button_size)),
                        enabled = true
                    )
                }
            },
            colors = TopAppBarDefaults.neonTopAppBarColors(containerColor = Color.Transparent)
        )

        // A null carousel hides the rail, and a null screenId is passed as an empty string. The
        // tap handler sets the new id first and then scrolls the grid to the top, so the grid does
        // not keep its old scroll offset.
        uiState.carousel?.let { carousel ->
            CategoryRail(
                carousel = carousel,
                selectedId = uiState.screenId ?: "",
                onItemClick = { id ->
                    viewModel.setContentItemId(id)
                    gridState.requestScrollToItem(0)
                },
                segmentHelper = segmentHelper,
                categoryName = uiState.screenPath,
                modifier = Modifier
                    .padding(top = SpacingLarge)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }

        // Shared by the sort row and the grid so their edges line up.
        val horizontalPadding = dimensionResource(R.dimen.screen_horizontal_padding)

        // The sort button does not change the order itself; it only sets the retrying flag, which
        // opens the sheet below.
        uiState.sortBy?.let { sortBy ->
            SortOptionSection(
                title = uiState.gridHeader ?: "",
                selectedSortBy = sortBy,
                onSortOptionSelected = { viewModel.setRetrying(true) },
                modifier = Modifier
                    .padding(horizontalPadding, SpacingLarge, horizontalPadding, SpacingMedium)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }

        uiState.gridItems?.let { items ->
            val isPortrait = items.firstOrNull()?.displayMode == DisplayMode.PORTRAIT
            // The column count comes from CommonUtils using the context and whether the device is
            // a tablet; the grid then uses exactly that many equal columns.
            val columnCount = CommonUtils.getGridColumns(LocalContext.current, isTablet())
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                state = gridState,
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = dimensionResource(R.dimen.grid_bottom_padding)
                ),
                verticalArrangement = Arrangement.spacedBy(SpacingMedium),
                horizontalArrangement = Arrangement.spacedBy(SpacingMedium)
            ) {
                // Items are keyed by id, so ids must be unique within the list, because Compose
                // rejects duplicate keys in a lazy grid. The card receives the screen path, the
                // grid header, a fixed 0 and the item's position.
                itemsIndexed(
                    items = items,
                    key = { _, item -> item.id }
                ) { index, item ->
                    ContentCard(
                        uiState.screenPath,
                        uiState.gridHeader,
                        0,
                        index,
                        segmentHelper,
                        isPortrait,
                        item,
                        onContentClick
                    )
                }
            }
        }
    }

    if (refreshRequested) {
        // The sheet is shown only when there is at least one sort option to pick from.
        uiState.sortByOptions?.takeIf { it.isNotEmpty() }?.let {
            // The selection lambda sets the sort, clears the flag and resets the scroll, in that
            // order. The dismiss lambda only clears the flag and leaves the sort as it was.
            SortBottomSheet(
                uiState.sortByOptions ?: emptyList(),
                uiState.sortBy,
                { sortBy: GridFields.SortBy ->
                    viewModel.setSortBy(sortBy)
                    // Clearing the flag closes the sheet and removes the blur on the screen behind
                    // it.
                    viewModel.setRetrying(false)
                    // A new sort order reorders the grid, so scrolling restarts at the first item.
                    gridState.requestScrollToItem(0)
                },
                { viewModel.setRetrying(false) }
            )
        }
    }

    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // While isLoading is true, the 70% black surface fills the screen and dims what is under it.
    if (isLoading) {
        // Drawn after the Column, so this overlay covers the whole screen while loading is in
        // progress.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black.copy(alpha = 0.7f),
            contentColor = Color.Unspecified
        ) {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    // Dismissing removes every queued error whose throwable equals the shown one. If the list
    // holds A then B, dismissing A brings up the dialog for B.
    val errorMessages by viewModel.errors.collectAsStateWithLifecycle()
    // Only the first error is shown, and the dialog stays while that error remains in the list.
    errorMessages.firstOrNull()?.throwable?.let { throwable ->
        GenericErrorDialog(
            appError = throwable,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == throwable } },
            navigateToLoginScreen = onSortClick,
            onRetry = onSearchClick
        )
    }
}

/**
 * A horizontal rail of category labels, two per column. The card for the selected category is
 * disabled and its label recolored; tapping any other card reports the click and hands its content
 * id to onItemClick.
 */
@Composable
fun CategoryRail(
    carousel: CarouselWrapper,
    selectedId: String,
    onItemClick: (String) -> Unit,
    segmentHelper: SegmentHelper,
    categoryName: String?,
    modifier: Modifier = Modifier
) {
    // Used both to chunk the items and to map between flat indexes and columns, so the two stay in
    // step.
    val itemsPerColumn = 2
    // Groups the items into vertical pairs, one pair per rail column. With an odd item count, the
    // last column holds a single item.
    val columns = remember(carousel) { carousel.items.chunked(itemsPerColumn) }

    // Index of the item whose screen id matches the selected id, or -1
    val targetIndex = remember(carousel, selectedId) {
        // Only Screen items can match, so any other kind of item is never shown as selected.
        carousel.items.indexOfFirst {
            (it.contentItem as? ContentItemWrapper.Screen)?.data?.id == selectedId
        }
    }

    val lazyListState = rememberLazyListState()
    val isTablet = isTablet()

    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.screen_horizontal_padding)),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        itemsIndexed(
            items = columns,
            contentType = { _, columnItems -> columnItems::class }
        ) { columnIndex, columnItems ->
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The card size depends only on the rail's display type, so every card in the
                // column shares it.
                val cardSize = contentCardSize(carousel.subType, DisplayMode.UNKNOWN__)
                columnItems.fastForEachIndexed { rowIndex, item ->
                    val itemIndex = itemsPerColumn * columnIndex + rowIndex
                    // Recovers the flat index from column and row: column 2, row 1 gives 2 × 2 + 1
                    // = 5, matching item 5 in the unchunked list, so it can be compared with
                    // targetIndex.
                    val isSelected = itemIndex == targetIndex
                    // The disabled colors match the enabled ones, so the selected card looks like
                    // the others apart from its label color; it just ignores taps.
                    Card(
                        onClick = {
                            item.contentItem?.contentId()?.takeIf { it.isNotEmpty() }?.let { id ->
                                segmentHelper.contentCardClicked(
                                    id,
                                    item.header,
                                    null,
                                    null,
                                    false,
                                    itemIndex,
                                    0,
                                    carousel.header,
                                    categoryName ?: ""
                                )
                                // Reached only when the content item has a non-empty id. The
                                // analytics call runs first, passing itemIndex, a fixed 0, the
                                // rail header and the category name or an empty string, and the
                                // callback runs after it.
                                onItemClick(id)
                            }
                        },
                        modifier = Modifier.size(cardSize),
                        enabled = !isSelected,
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = CardBackground,
                            contentColor = Color.Unspecified,
                            disabledContainerColor = CardBackground,
                            disabledContentColor = Color.Unspecified
                        ),
                        border = BorderStroke(1.dp, RailCardBorderBrush)
                    ) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Uppercased with Locale.ROOT so the result does not change with the
                            // device language; a null header shows as empty text.
                            Text(
                                text = (item.header ?: "").uppercase(Locale.ROOT),
                                modifier = Modifier.wrapContentWidth(),
                                color = if (isSelected) SelectedLabelColor else LabelColor,
                                textAlign = TextAlign.Center,
                                style = if (isTablet) {
                                    NeonTheme.typography.label2
                                } else {
                                    NeonTheme.typography.label3
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // Keyed on the carousel and the target, so the rail scrolls again whenever the selection or
    // the rail data changes.
    LaunchedEffect(carousel, targetIndex) {
        if (targetIndex >= 0) {
            // Converts the flat item index to the column that holds it, since each column holds
            // two items. For example, item 5 lives in column 2 (items 4 and 5). A target of -1
            // means no match and leaves the scroll position alone.
            lazyListState.requestScrollToItem(targetIndex / itemsPerColumn)
        }
    }
}

/**
 * A row with the grid header filling the free width and a button showing the current sort label
 * with a dropdown arrow. Tapping the button only calls onSortOptionSelected; it does not change
 * selectedSortBy itself.
 */
@Composable
fun SortOptionSection(
    title: String,
    selectedSortBy: GridFields.SortBy,
    onSortOptionSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once and used for the title style, the label style and the icon size.
    val isTablet = isTablet()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the title take the width the button leaves, so a long title wraps
        // instead of pushing the button off screen.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            color = NeonTheme.colors.textPrimary,
            style = if (isTablet) TabletSortTitleStyle else PhoneSortTitleStyle
        )
        // Removing the minimum height lets the 12 dp vertical padding and the text set the
        // button's height.
        CommonButton(
            onClick = onSortOptionSelected,
            modifier = Modifier.wrapContentWidth(),
            style = ButtonStyles.secondary.copy(
                contentPadding = PaddingValues(horizontal = SpacingMedium, vertical = 12.dp),
                minHeight = Dp.Unspecified
            )
        ) {
            Text(
                text = selectedSortBy.label,
                modifier = Modifier
                    .padding(end = SpacingSmall)
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically),
                color = Color.White,
                style = if (isTablet) {
                    NeonTheme.typography.label3
                } else {
                    NeonTheme.typography.label4
                }
            )
            // 24 dp on tablets and 18 dp on phones, in step with the smaller label style used on
            // phones.
            Icon(
                painter = painterResource(R.drawable.ic_dropdown_arrow),
                contentDescription = "Dropdown Arrow",
                modifier = Modifier
                    .size((if (isTablet) 24 else 18).dp)
                    .align(Alignment.CenterVertically),
                tint = NeonTheme.colors.iconPrimary
            )
        }
    }
}
