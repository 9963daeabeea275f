/*
 * Shows search in Compose: a query field, the landing rails while the query is blank, and
 * otherwise one tab per content type with a results grid. onQueryChange is the single path for
 * typing and clearing: it writes the query to the view model, then resets or searches. Results,
 * counts, empty flags and paging flags are kept per ContentType in the view model, so switching
 * tabs reuses what was loaded. The grid asks for the next page when its last row becomes visible,
 * and errors show as a dialog whose retry searches the current type again.
 */
package nz.co.velvevex.main.search

import analytics.SegmentHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.R
import app.characterdetails.CarouselContent
import app.error.AppErrorDialog
import app.extensions.AppLogger
import app.extensions.isTablet
import app.extensions.toDetails
import app.navigation.HiltSearchFragment
import app.navigation.SearchFragmentComposables
import app.navigation.SearchViewModel
import app.theme.ColorTokens
import app.theme.paragraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lightbox.graphql.type.ContentType
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.GridItem
import nz.co.velvevex.details.DetailsFragmentArgs
import otherui.GridView
import otherui.LoadingScreen
import theme.AppTheme

/**
 * Search: with an empty query the search landing rails; typing searches movies, series or rentals
 * (one tab each, with its result count), and clearing the query empties the results. A query
 * without results shows the empty state.
 */
@AndroidEntryPoint
class SearchFragment : HiltSearchFragment() {

    @Inject
    lateinit var segmentHelper: SegmentHelper

    private val viewModel: SearchViewModel by viewModels()

    private val tag = SearchFragment::class.java.simpleName

    /**
     * The order here is the tab order, and a tab's index is its position in this list.
     */
    private val contentTypes = listOf(ContentType.movies, ContentType.series, ContentType.rentals)

    private fun navigateToContent(item: ContentItemWrapper) {
        try {
            // Screens open as category details; any other item opens the details page.
            val directions = if (item is ContentItemWrapper.Screen) {
                SearchDirections.toCategoryDetails(item.data.id)
            } else {
                DetailsFragmentArgs.toDetails(item).let { args ->
                    SearchDirections.toDetails(args.itemId, args.itemPath, args.productId, args.season)
                }
            }
            findNavController().navigate(directions)
        } catch (e: Exception) {
            AppLogger.INSTANCE.errorWithCause(tag, null, e)
        }
    }

    private fun onQueryChange(query: String) {
        // The query is stored first, so the text field shows what was typed even when the search
        // is reset.
        viewModel.query.value = query
        if (query.isBlank()) {
            viewModel.resetSearch()
        } else {
            // Only the selected tab's type is searched; other tabs are searched when first opened.
            viewModel.performSearch(query, listOf(viewModel.contentType.value))
        }
    }

    @Composable
    private fun SearchScreen() {
        // Read as Compose state straight from the view model, so changes from onQueryChange or
        // setContentType recompose this screen.
        val query by viewModel.query
        val contentType by viewModel.contentType
        val landingRails by viewModel.searchLandingRails.collectAsStateWithLifecycle()
        val results by viewModel.results.collectAsStateWithLifecycle()
        val searching by viewModel.searchingState.collectAsStateWithLifecycle()
        val loadingPage by viewModel.loadingPageState.collectAsStateWithLifecycle()
        val emptyTypes by viewModel._emptyTypes.collectAsStateWithLifecycle()
        val hasMore by viewModel._hasMoreByType.collectAsStateWithLifecycle()

        Column(modifier = Modifier.fillMaxSize().background(ColorTokens.background)) {
            TextField(
                value = query,
                onValueChange = ::onQueryChange,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                placeholder = { Text(stringResource(R.string.search_hint)) },
                leadingIcon = SearchFragmentComposables.searchIconLambda,
                trailingIcon = if (query.isEmpty()) null else {
                    { Box(modifier = Modifier.clickable { onQueryChange("") }) { SearchFragmentComposables.clearIconLambda() } }
                },
                singleLine = true,
            )
            // A blank query (empty or only spaces) shows the landing rails with null rails
            // removed, and return@Column skips the tab row and grid.
            if (query.isBlank()) {
                CarouselContent(
                    channelId = "/search",
                    segmentHelper = segmentHelper,
                    carouselItems = landingRails.filterNotNull(),
                    onClickContentCard = ::navigateToContent,
                    modifier = Modifier.fillMaxSize(),
                )
                return@Column
            }
            // The count for each tab label is read from the view model's per-type counters.
            val counts = mapOf(
                ContentType.movies to viewModel.moviesCount.intValue,
                ContentType.series to viewModel.seriesCount.intValue,
                ContentType.rentals to viewModel.rentalsCount.intValue,
            )
            // indexOf gives -1 for a type not in contentTypes; coerceAtLeast(0) then marks the
            // first tab.
            TabRow(
                selectedTabIndex = contentTypes.indexOf(contentType).coerceAtLeast(0),
                containerColor = ColorTokens.background,
                contentColor = ColorTokens.textPrimary,
            ) {
                contentTypes.forEach { type ->
                    Tab(
                        selected = type == contentType,
                        onClick = {
                            viewModel.setContentType(type)
                            // A type seen before keeps its results; a new one is searched.
                            if (results[type] == null) viewModel.performSearch(query, listOf(type))
                        },
                        text = { Text(stringResource(labelOf(type), counts[type] ?: 0)) },
                    )
                }
            }
            // A type with no stored results yet gives an empty tile list instead of null.
            val tiles = results[contentType].orEmpty()
            // Branch order matters: while searching, the loading screen wins over both the empty
            // message and a stale grid.
            when {
                searching -> LoadingScreen(modifier = Modifier.fillMaxSize())
                // The empty state shows only when the view model flags the selected type as empty.
                emptyTypes[contentType] == true -> Box(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.search_no_results, query),
                        color = ColorTokens.textSecondary,
                        style = paragraph,
                    )
                }
                else -> {
                    // getOrPut stores one grid state per type in the view model, so each tab keeps
                    // its own scroll position across tab switches.
                    val gridState = viewModel.typeStates.getOrPut(contentType) { rememberLazyGridState() }
                    // Tablets show 4 columns and phones 2; the paging check below uses the same
                    // count.
                    val columns = if (isTablet()) 4 else 2
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        state = gridState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each tile is wrapped in a GridItem; its position and the query go to
                        // GridView with the "/search" channel.
                        itemsIndexed(tiles.map { GridItem(it) }) { index, item ->
                            GridView("/search", query, index, 0, segmentHelper, true, item, ::navigateToContent)
                        }
                    }
                    // Loads the next page once the last row comes into view.
                    val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    // Worked example: with 2 columns and 20 tiles, the next page is requested once
                    // the last visible index reaches 18. The request is made only when the type
                    // has more pages and none is loading.
                    if (hasMore[contentType] == true && !loadingPage && lastVisible >= tiles.size - columns) {
                        // Keyed on the type and tile count, the effect runs once per page. It does
                        // not run again while the same condition stays true across recompositions;
                        // it runs again only after tiles are added or the tab changes.
                        LaunchedEffect(contentType, tiles.size) {
                            viewModel.loadNextPage(listOf(contentType)) { }
                        }
                    }
                }
            }
        }

        // Only the first error with a throwable is shown.
        val errors by viewModel.errors.collectAsStateWithLifecycle()
        // Retry clears the errors first so the dialog closes, then repeats the search for the
        // current query and type.
        errors.firstOrNull()?.throwable?.let { error ->
            AppErrorDialog(
                appError = error,
                genericErrorDismissAction = viewModel::clearErrors,
                navigateToLoginScreen = ::navigateToHomeAndFinish,
                onRetry = {
                    viewModel.clearErrors()
                    viewModel.performSearch(query, listOf(contentType))
                }
            )
        }
    }

    /**
     * Maps a content type to its tab label string. Any type other than series or rentals gets the
     * movies label.
     */
    private fun labelOf(type: ContentType): Int = when (type) {
        ContentType.series -> R.string.search_tab_series
        ContentType.rentals -> R.string.search_tab_rentals
        else -> R.string.search_tab_movies
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The Compose tree is set on a plain ComposeView returned as the fragment's view, inside
        // the app theme.
        setContent { AppTheme { SearchScreen() } }
    }
}
