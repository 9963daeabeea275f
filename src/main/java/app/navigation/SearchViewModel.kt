/*
 * Drives a search screen: it exposes landing rails from the profile repository, runs a debounced
 * first-page search and later page loads through the network manager, and keeps per-type tiles,
 * offsets, "has more" flags and empty markers in state flows keyed by ContentType. performSearch
 * sets a type's offset to one page and stores its first tiles, and loadNextPage then appends
 * further pages to them, so it depends on a prior search for that type. Both methods read
 * contentType when called and write all results under that captured key. resetSearch cancels the
 * pending search and returns the query, maps, counters and selected type to their start values.
 */
package app.navigation

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import analytics.SegmentHelper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.brivenia.Result
import app.cast.Identifiable
import app.di2.ProfileRepository
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.CommonUtils
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.type.ContentType
import lightbox.graphql.type.PagedSearchInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * clearErrors and handleErrorInScope come from the injected ErrorViewModelDelegate through Kotlin
 * class delegation, so they act on that delegate's error state.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val networkManager: NetworkManager,
    private val profileRepository: ProfileRepository,
    private val segmentHelper: SegmentHelper,
    networkStateManager: NetworkStateManager,
    errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {
    companion object {
        /**
         * A new performSearch call within this window cancels the pending one, so only the last
         * query in a burst of typing is sent.
         */
        const val DEBOUNCE_MILLIS = 300L
    }

    private val tag = SearchViewModel::class.java.simpleName

    /**
     * Holds the latest performSearch coroutine so that a newer search or resetSearch can cancel
     * it.
     */
    private var searchJob: Job? = null
    /**
     * This is both the number of tiles asked for per request and the amount each successful page
     * adds to a type's offset.
     */
    private val pageSize = 36

    val networkState = networkStateManager.networkState

    private val landingData: StateFlow<SearchLandingQuery.Data?> = profileRepository.getSearchLanding()

    /**
     * Each landing value is mapped through CommonUtils.mapSearchComponents, and mapLatest drops a
     * mapping still running when newer data arrives; a null landing screen is passed on as null,
     * and the flow starts as an empty list.
     */
    val searchLandingRails: StateFlow<List<Identifiable?>> =
        landingData.mapLatest { data: SearchLandingQuery.Data? ->
            CommonUtils.mapSearchComponents(data?.screen)
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, emptyList())

    val query = mutableStateOf("")
    /**
     * Holds one grid scroll state per content type; the code here never writes its entries.
     */
    val typeStates: SnapshotStateMap<ContentType, LazyGridState> = mutableStateMapOf()

    val contentType = mutableStateOf(ContentType.movies)

    /**
     * Every write replaces the map with a new copy, so the StateFlow sees a new value.
     */
    private val _resultsByType =
        MutableStateFlow<MutableMap<ContentType, List<PagedSearchQuery.Tile>>>(mutableMapOf())

    val results = _resultsByType.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val searchingState: StateFlow<Boolean> = _isSearching

    private val _isLoadingPage = MutableStateFlow(false)
    val loadingPageState: StateFlow<Boolean> = _isLoadingPage

    /**
     * Next request offset per type; a missing entry counts as 0.
     */
    private val _offsets = MutableStateFlow<MutableMap<ContentType, Int>>(mutableMapOf())

    /**
     * Set to false when a response for that type carried no hasMore value.
     */
    val _hasMoreByType = MutableStateFlow<MutableMap<ContentType, Boolean>>(mutableMapOf())

    /**
     * Entries are only ever set to true here, and only resetSearch clears them.
     */
    val _emptyTypes = MutableStateFlow<MutableMap<ContentType, Boolean>>(mutableMapOf())

    /**
     * Facet counts from the latest first-page search, each 0 when its facet is absent.
     */
    val moviesCount = mutableIntStateOf(0)
    val rentalsCount = mutableIntStateOf(0)
    val seriesCount = mutableIntStateOf(0)

    /**
     * Requests a landing data refresh once, when the view model is created.
     */
    init {
        maybeRefreshSearchLandingData()
    }

    /**
     * For a blank query nothing is sent and onComplete is never called. Otherwise it requests
     * pageSize tiles starting at the stored offset for the selected type, and it calls onComplete
     * after both success and error once state has been updated.
     */
    fun loadNextPage(typeFilterList: List<ContentType>, onComplete: () -> Unit) {
        val q = query.value
        val type = contentType.value
        if (!q.isBlank()) {
            viewModelScope.launch {
                clearErrors()
                networkManager.pagedSearchCall(
                    PagedSearchInput(
                        q,
                        _offsets.value[type] ?: 0,
                        pageSize,
                        typeFilterList
                    )
                ).collect { response ->
                    when (response) {
                        is Result.Loading -> _isLoadingPage.value = true
                        is Result.Success -> {
                            val currentOffsets = _offsets.value
                            // The offset is keyed by the content type captured when the page was
                            // requested, which is also the key used for the tiles and hasMore below.
                            _offsets.value[type] =
                                (currentOffsets[type] ?: 0) + pageSize

                            // A missing payload gives an empty page, yet the offset above has
                            // still advanced by pageSize.
                            val tiles = response.data.data?.pagedSearch?.tiles ?: listOf()
                            val hasMore = response.data.data?.pagedSearch?.hasMore ?: false

                            _hasMoreByType.value[type] = hasMore

                            val allResults = _resultsByType.value

                            // The previous tiles for this type come first and the new page
                            // follows, with other types left unchanged; for example, 36 stored
                            // tiles plus a 36-tile page leave 72 under that type.
                            _resultsByType.value = (allResults + (type to
                                (allResults[type] ?: emptyList()) + tiles)).toMutableMap()

                            _isLoadingPage.value = false

                            // This is true only when the type still has no tiles after appending,
                            // meaning every page so far was empty.
                            if (results.value[type]?.isEmpty() == true) {
                                _emptyTypes.value[type] = true
                            }

                            onComplete()
                        }

                        is Result.Error -> {
                            _isLoadingPage.value = false
                            val error = response.exception
                            AppLogger.INSTANCE.errorWithCause(tag, null, error)
                            handleErrorInScope(error)
                            onComplete()
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed refresh is caught, logged and passed to the error delegate, so it does not end
     * viewModelScope.
     */
    fun maybeRefreshSearchLandingData() {
        viewModelScope.launch {
            try {
                profileRepository.refreshSearchLandingDataIfNecessary()
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, null, e)
                handleErrorInScope(e)
            }
        }
    }

    fun performSearch(query: String, typeFilterList: List<ContentType>) {
        // The type is captured before the debounce, so results are stored under the type that was
        // selected at call time even if it changes during the delay.
        val type = contentType.value
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(DEBOUNCE_MILLIS) // debounce delay
            // A blank query sends nothing and leaves earlier results in place; clearing them is
            // resetSearch's job.
            if (!query.isBlank()) {
                clearErrors()
                networkManager.pagedSearchCall(
                    PagedSearchInput(
                        query,
                        0,
                        pageSize,
                        typeFilterList
                    )
                ).collect { response ->
                    when (response) {
                        is Result.Loading -> _isSearching.value = true
                        is Result.Success -> {
                            moviesCount.intValue =
                                response.data.data?.pagedSearch?.facets?.type?.movies ?: 0
                            rentalsCount.intValue =
                                response.data.data?.pagedSearch?.facets?.type?.rentals ?: 0
                            seriesCount.intValue =
                                response.data.data?.pagedSearch?.facets?.type?.series ?: 0

                            val currentOffsets = _offsets.value
                            // A search sets this type's offset to one page and each next page adds one. With
                            // pageSize 36, after the first search and two more pages the next
                            // request starts at 108.
                            _offsets.value[type] = pageSize

                            val pagedSearch = response.data.data?.pagedSearch
                            _hasMoreByType.value[type] =
                                pagedSearch?.hasMore ?: false

                            // A null tile list keeps the previous list for this type, while an
                            // empty list replaces it.
                            pagedSearch?.tiles?.let { tiles ->
                                _resultsByType.value = (_resultsByType.value + (type to tiles)).toMutableMap()
                            }

                            _isSearching.value = false

                            if (_resultsByType.value[type]?.isEmpty() == true) {
                                _emptyTypes.value = (_emptyTypes.value + (type to true)).toMutableMap()
                            }

                            // No movie results: switch to the first other type that has results
                            if (moviesCount.intValue == 0 && contentType.value == ContentType.movies) {
                                // Series is checked before rentals, so with movies 0, rentals 4
                                // and series 2, series is chosen.
                                val newContentType = when {
                                    seriesCount.intValue > 0 -> ContentType.series
                                    rentalsCount.intValue > 0 -> ContentType.rentals
                                    else -> null
                                }
                                if (newContentType != null) {
                                    setContentType(newContentType)
                                    // The new search reads contentType afresh, so its results are
                                    // stored under the type just selected, filtered to that type
                                    // only.
                                    performSearch(query, mutableListOf(newContentType))
                                }
                            }

                            val total = pagedSearch?.facets?.type?.all

                            // Only an exact 0 counts as no result; a missing total goes to
                            // trackSearchResult as null.
                            if (total == 0) {
                                segmentHelper.trackNoSearchResult(query)
                            } else {
                                segmentHelper.trackSearchResult(query, pagedSearch?.facets?.type?.all)
                            }
                        }

                        is Result.Error -> {
                            _isSearching.value = false
                            val error = response.exception
                            AppLogger.INSTANCE.errorWithCause(tag, null, error)
                            handleErrorInScope(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The pending search is cancelled before the state is cleared, so it cannot write results
     * back; typeStates and the landing rails are left as they are.
     */
    fun resetSearch() {
        searchJob?.cancel()
        _offsets.value = mutableMapOf()
        _resultsByType.value = mutableMapOf()
        query.value = ""
        _isSearching.value = false
        _hasMoreByType.value = mutableMapOf()
        contentType.value = ContentType.movies
        _emptyTypes.value = mutableMapOf()
        moviesCount.intValue = 0
        seriesCount.intValue = 0
        rentalsCount.intValue = 0
    }

    /**
     * Only the selection changes here: no search runs, and results already stored for the type
     * stay as they are.
     */
    fun setContentType(newContentType: ContentType) {
        contentType.value = newContentType
    }
}
