/*
 * Shows a saved-content screen that reads several state flows from the view model and picks one of
 * three bodies: a loading indicator, an empty-state message for the selected filter, or a grid of
 * items. A ConstraintLayout stacks a top bar, a pill-shaped row of four filter tabs, and the grid
 * pinned between the filter row and the bottom edge. Tapping a tab calls viewModel.setPageState
 * with its index 0 to 3. The highlighted tab and the empty-state text both follow currentPage.
 * Errors collected by the view model surface one at a time in a dialog composed outside the
 * layout, so it can appear over any of the three bodies.
 */
package app.mylist

import unnamed.FilterTab
import analytics.SegmentHelper as AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import otherui.ChromeCastButton
import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.LoadingScreen
import otherui.NeonTopAppBar
import app.error.AppErrorDialog
import lightbox.graphql.type.DisplayMode
import nz.co.velvevex.datamapper.ContentItemWrapper
import theme.FilterBackgroundColor
import theme.FilterBorderColor
import theme.HeadingStyle
import theme.AppTheme
import app.extensions.CommonUtils

/**
 * Navigation is left to the caller through the lambdas. onTabSelected receives the page index from
 * an empty-state button, and the two action callbacks are routed only into the error dialog.
 */
@Composable
fun MyListScreen(
    analytics: AnalyticsTracker,
    viewModel: MyListViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onItemClick: (ContentItemWrapper) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    // Collected outside the ConstraintLayout because it gates both the cast button and the
    // empty-state buttons.
    val networkState by viewModel.networkState.collectAsStateWithLifecycle()

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The filterRow reference is used by the grid's top constraint, so the row must keep this
        // reference whichever body is shown.
        val (topBar, filterRow, grid) = createRefs()
        val (loading, emptyState) = createRefs()

        // The value of kidsProfile is held here as isReachable; when it is true, every empty-state
        // button is hidden.
        val isReachable by viewModel.kidsProfile.collectAsStateWithLifecycle()
        val pageNumber by viewModel.currentPage.collectAsStateWithLifecycle()
        val displayMode by viewModel.displayMode.collectAsStateWithLifecycle()
        val contentList by viewModel.gridItems.collectAsStateWithLifecycle()
        // Copied into a plain local because a delegated property cannot be smart-cast, and the
        // branches below need items as non-null after the null check.
        val items = contentList
        val horizontalPadding = dimensionResource(R.dimen.my_list_horizontal_padding)
        val gridState = rememberLazyGridState()

        // Null means nothing has arrived yet, so the loading screen shows. An empty list gives the
        // empty-state message, and any other list gives the grid.
        if (items == null) {
            LoadingScreen(Modifier.constrainAs(loading) { centerTo(parent) })
        } else if (items.isEmpty()) {
            Column(
                modifier = Modifier.constrainAs(emptyState) { centerTo(parent) },
                verticalArrangement = Arrangement.spacedBy(23.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.my_list_empty_title),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = HeadingStyle
                )
                // A button appears only when networkState is true and isReachable is false. For
                // example, true and false gives a button, while true and true, or false with
                // either, gives none.
                val showButton = networkState && !isReachable
                val selectedFilter = pageNumber
                // Each of pages 0 to 3 has its own message and button text. Any other page index
                // falls to the else branch and leaves only the title.
                when (selectedFilter) {
                    0 -> {
                        Text(
                            text = stringResource(R.string.my_list_empty_message_first),
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body
                        )
                        if (showButton) {
                            // The lambda passes the page it was built for. On page 2, for example,
                            // the click calls onTabSelected(2).
                            CommonButton(
                                onClick = { onTabSelected(selectedFilter) },
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                colors = CommonButtonDefaults.primaryColors()
                            ) {
                                Text(stringResource(R.string.my_list_empty_action_first))
                            }
                        }
                    }

                    1 -> {
                        Text(
                            text = stringResource(R.string.my_list_empty_message_second),
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body
                        )
                        if (showButton) {
                            CommonButton(
                                onClick = { onTabSelected(selectedFilter) },
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                colors = CommonButtonDefaults.primaryColors()
                            ) {
                                Text(stringResource(R.string.my_list_empty_action_second))
                            }
                        }
                    }

                    2 -> {
                        Text(
                            text = stringResource(R.string.my_list_empty_message_third),
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body
                        )
                        if (showButton) {
                            CommonButton(
                                onClick = { onTabSelected(selectedFilter) },
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                colors = CommonButtonDefaults.primaryColors()
                            ) {
                                Text(stringResource(R.string.my_list_empty_action_third))
                            }
                        }
                    }

                    3 -> {
                        Text(
                            text = stringResource(R.string.my_list_empty_message_fourth),
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body
                        )
                        if (showButton) {
                            // This is the only empty-state button styled with secondaryColors; the
                            // other three use primaryColors.
                            CommonButton(
                                onClick = { onTabSelected(selectedFilter) },
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                colors = CommonButtonDefaults.secondaryColors()
                            ) {
                                Text(stringResource(R.string.my_list_empty_action_fourth))
                            }
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Portrait display mode is passed on as isExpanded, so the column count follows
            // displayMode and is otherwise fixed for the grid.
            val isPortrait = displayMode == DisplayMode.PORTRAIT
            val columns = CommonUtils.getItemsPerRail(isExpanded = isPortrait)
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.constrainAs(grid) {
                    // The grid's top follows the filter row rather than the top bar, so it starts
                    // below the tabs.
                    top.linkTo(filterRow.bottom)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the grid to exactly the space between the filter
                    // row and the parent bottom, so it scrolls inside that area. Without it the
                    // height would wrap the content and could run off screen.
                    height = Dimension.fillToConstraints
                },
                state = gridState,
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = dimensionResource(R.dimen.my_list_bottom_padding)
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each cell gets the same analytics tracker, orientation flag and click handler,
                // so the item decides for itself what to track and how to lay out.
                items(items) { item ->
                    MyListGridItem(item, analytics, isPortrait, onItemClick)
                }
            }
        }

        // The bar is declared after the body but pinned to the parent top. Later children are
        // drawn over earlier ones, so it sits above the content where they overlap.
        NeonTopAppBar(
            title = { Text(stringResource(R.string.my_list_title)) },
            modifier = Modifier.constrainAs(topBar) { top.linkTo(parent.top) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(painterResource(R.drawable.ic_back), contentDescription = null)
                }
            },
            actions = {
                if (networkState) {
                    // The cast button is shown only while networkState is true, the same flag that
                    // gates the empty-state buttons.
                    ChromeCastButton(Modifier)
                }
            }
        )

        // The background and border use CircleShape before padding is applied, so the pill outline
        // wraps the tabs plus the 8 dp inset.
        Row(
            modifier = Modifier
                .constrainAs(filterRow) {
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start, margin = horizontalPadding)
                }
                .background(FilterBackgroundColor, CircleShape)
                .border(1.dp, FilterBorderColor, CircleShape)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab is selected when pageNumber equals its index, so exactly one tab is
            // highlighted for pages 0 to 3 and none otherwise. The third argument is true only for
            // the last tab.
            FilterTab(
                stringResource(R.string.my_list_filter_first),
                pageNumber == 0,
                false,
                { viewModel.setPageState(0) },
                Modifier.wrapContentWidth()
            )
            FilterTab(
                stringResource(R.string.my_list_filter_second),
                pageNumber == 1,
                false,
                { viewModel.setPageState(1) },
                Modifier.wrapContentWidth()
            )
            FilterTab(
                stringResource(R.string.my_list_filter_third),
                pageNumber == 2,
                false,
                { viewModel.setPageState(2) },
                Modifier.wrapContentWidth()
            )
            FilterTab(
                stringResource(R.string.my_list_filter_fourth),
                pageNumber == 3,
                true,
                { viewModel.setPageState(3) },
                Modifier.wrapContentWidth()
            )
        }
    }

    // Collected outside the ConstraintLayout, so an error can show while loading, while the list
    // is empty, or over the grid.
    val errorList by viewModel.errors.collectAsStateWithLifecycle()
    // Only the head of the list is shown. An empty list yields null and no dialog. Once the head
    // is removed, the next error in the list takes its place on the following recomposition.
    val error = errorList.firstOrNull()?.throwable
    if (error != null) {
        // Dismiss removes this exact throwable. Login maps to `onSecondAction` and retry maps to
        // `onFirstAction`.
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == error } },
            navigateToLoginScreen = onSecondAction,
            onRetry = onFirstAction
        )
    }
}
