/*
 * Loads one screen by content item id, merges it with search landing data and a grid sort choice,
 * and exposes the result as a single UI state. Two flows restart on every network state change:
 * one reads the profile repository's landing data and refreshes it, and the other fetches the
 * screen through the network manager. The screen fetch also sets the loading flag, clears errors
 * and resets the sort choice. Failures are logged and passed to the error delegate.
 */
package app.navigation

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.cast.BrandScreenHeader
import app.cast.CarouselWrapper
import app.cast.GridWrapper
import app.cast.HotSpotWrapper
import app.cast.Identifiable
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.CommonUtils
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.GridFields
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.GridItem
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.TitleComponentWrapper
import app.di2.ProfileRepository

@HiltViewModel
class CategoryDetailsViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val profileRepository: ProfileRepository,
    networkStateManager: NetworkStateManager,
    errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    private val tag = CategoryDetailsViewModel::class.java.simpleName

    /**
     * Kept in the saved state handle under "contentItemId", so it survives process recreation; it
     * starts as an empty string until setContentItemId runs.
     */
    private val _contentItemId = handle.getMutableStateFlow("contentItemId", "")
    val contentItemId: StateFlow<String> = _contentItemId.asStateFlow()
    val networkState: StateFlow<Boolean> = networkStateManager.networkState

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null means no sort is chosen; each screen load resets it and setSortBy overrides it.
     */
    private val sortByState = MutableStateFlow<GridFields.SortBy?>(null)

    /**
     * The network state is only a trigger, so each connectivity change re-emits the latest landing
     * data and reruns the refresh; transformLatest cancels a refresh still running when a newer
     * value arrives.
     */
    private val searchLandingData: StateFlow<List<Identifiable>?> =
        combine(
            networkState,
            profileRepository.getSearchLanding()
        ) { _, searchLandingData ->
            searchLandingData
        }.transformLatest { searchLandingData ->
            // Emit the current data before refreshing it
            emit(searchLandingData)
            try {
                profileRepository.refreshSearchLandingDataIfNecessary()
            } catch (e: Exception) {
                // A failed refresh is logged and handed to the error delegate, and the value
                // already emitted stays in place.
                AppLogger.INSTANCE.errorWithCause(tag, null, e)
                handleErrorIn(e)
            }
        }.mapLatest { searchLandingData ->
            searchLandingData?.screen?.let { screen -> CommonUtils.mapSearchComponents(screen) }
        }.stateIn(
            viewModelScope,
            TimeoutConfig.timeoutDuration,
            null
        )

    /**
     * Refetches when the id or the network state changes; transformLatest cancels an older
     * request, so only the latest id's result is emitted.
     */
    private val screenData: StateFlow<ScreenData?> =
        combine(
            networkState,
            contentItemId
        ) { _, contentItemId ->
            contentItemId
        }.transformLatest { contentItemId ->
            try {
                // Cleared in the finally block, so the flag drops after success, failure or
                // cancellation.
                _isLoading.update { true }
                // Errors are cleared before each attempt so an earlier failure does not outlive a
                // later success.
                clearErrors()
                val screenDataRaw = networkManager.getScreen(contentItemId)
                val screen = screenDataRaw.screen

                // A response without a screen emits null, which clears the shown screen.
                val screenData: ScreenData? = screen?.let {
                    ScreenData(screen)
                }

                // Keep the current sort order if the grid still offers it, otherwise use the grid's first option
                sortByState.update { sortBy ->
                    val sortByOptions = screenData?.components
                        ?.firstNotNullOfOrNull { it as? GridWrapper }
                        ?.sortByList
                    // Example with options [A, B]: a current B stays B, while a current C or null
                    // becomes A; with no grid it becomes null, and an empty list also gives null.
                    when {
                        sortByOptions == null -> null
                        sortBy in sortByOptions -> sortBy
                        else -> sortByOptions.firstOrNull()
                    }
                }
                // The sort is already updated when the screen is emitted, so the new screen is
                // never paired with a stale sort from the old grid.
                emit(screenData)
            } catch (e: Exception) {
                // Nothing is emitted on failure, so screenData keeps its previous value.
                AppLogger.INSTANCE.errorWithCause(tag, null, e)
                handleErrorIn(e)
            } finally {
                _isLoading.update { false }
            }
        }.stateIn(
            viewModelScope,
            TimeoutConfig.timeoutDuration,
            null
        )

    /**
     * Each input starts at its stateIn initial value, so a UiState full of nulls is built at once
     * and replaced as data arrives.
     */
    val uiState: StateFlow<UiState> = combine(
        searchLandingData,
        screenData,
        sortByState,
        ::UiState
    ).stateIn(
        viewModelScope,
        TimeoutConfig.timeoutDuration,
        UiState()
    )

    private val _retrying = MutableStateFlow(false)
    val retrying: StateFlow<Boolean> = _retrying.asStateFlow()

    /**
     * A value the current grid does not offer is replaced on the next screen load.
     */
    fun setSortBy(sortBy: GridFields.SortBy?) {
        sortByState.value = sortBy
    }

    fun setContentItemId(contentId: String) {
        // StateFlow ignores an equal value, so setting the same id again does not refetch.
        _contentItemId.update { contentId }
    }

    fun setRetrying(value: Boolean) {
        _retrying.value = value
    }

    @Immutable
    data class UiState(
        val searchLandingData: List<Identifiable>? = null,
        val screenData: ScreenData? = null,
        val sortBy: GridFields.SortBy? = null
    ) {
        val screenId: String? = screenData?.id
        val screenPath: String? = screenData?.path

        /**
         * Computed once per UiState on first read; for example "/tv-series/drama" gives
         * TAB_TV_SERIES, and a null path becomes "" and gives TAB_DEFAULT.
         */
        val selectedTab: Int by lazy {
            val path = screenPath ?: ""
            when {
                path.startsWith("/tv-series") -> TAB_TV_SERIES
                path.startsWith("/browse-movies") -> TAB_MOVIES
                path.startsWith("/browse-rentals") -> TAB_RENTALS
                else -> TAB_DEFAULT
            }
        }

        val screenTitle: String? by lazy {
            screenData?.title?.let { title -> with(CommonUtils) { title.capitalize() } }
        }

        // The search landing carousel that contains a link to this screen
        val carousel: CarouselWrapper? by lazy {
            // Without a screen id no match is possible. Otherwise this returns the first landing
            // carousel with an item whose screen content has this screen's id.
            if (screenId == null) return@lazy null
            searchLandingData?.firstNotNullOfOrNull { component ->
                (component as? CarouselWrapper)?.takeIf { carousel ->
                    carousel.items.any { item ->
                        (item.contentItem as? ContentItemWrapper.Screen)?.data?.id == screenId
                    }
                }
            }
        }

        /**
         * These are the options from the first grid, the same list that the sort reset in
         * screenData checks.
         */
        val sortByOptions: List<GridFields.SortBy>? by lazy {
            screenData?.components
                ?.firstNotNullOfOrNull { it as? GridWrapper }
                ?.sortByList
        }

        val gridComponent: GridWrapper? by lazy {
            screenData?.components?.firstNotNullOfOrNull { it as? GridWrapper }
        }

        val gridHeader: String? by lazy {
            gridComponent?.header
        }

        val gridItems: List<GridItem>? by lazy {
            // The copy carries the chosen sort into the grid before its items are read, and leaves
            // the grid held in screenData unchanged.
            gridComponent?.copy(currentSortOption = sortBy)?.sortedItems
        }
    }

    @Immutable
    data class ScreenData(
        val id: String,
        val title: String,
        val path: String?,
        val templateId: String,
        val components: List<Identifiable>
    ) {

        /**
         * The when checks each component's fragments in order: hotspot, carousel, series, title,
         * grid, brand header. The first non-null fragment decides the wrapper, and components
         * matching none are dropped by mapNotNull.
         */
        constructor(screen: ScreenQuery.Screen) : this(
            screen.id,
            screen.title,
            screen.path,
            screen.templateId,
            screen.components.mapNotNull { component ->
                when {
                    component.onHotspot != null ->
                        HotSpotWrapper(component.onHotspot!!.hotspotFields)

                    component.onCarousel != null -> {
                        val carouselFields = component.onCarousel!!.carouselFields
                        // Tiles are deduplicated by item id, and the first one is kept, so ids [a,
                        // b, a] become [a, b]; a missing content type or header becomes an empty
                        // string.
                        val items = carouselFields.tiles
                            .map { tile -> CarouselItem(tile) }
                            .distinctBy { item -> item.id }
                        CarouselWrapper(
                            carouselFields.id,
                            component.onCarousel!!.carouselFields.contentType?.rawValue ?: "",
                            carouselFields.header ?: "",
                            carouselFields.subType,
                            items
                        )
                    }

                    component.onSeriesComponent != null ->
                        SeriesComponentWrapper(component.onSeriesComponent!!.series)

                    component.onTitleComponent != null ->
                        TitleComponentWrapper(component.onTitleComponent!!.title)

                    component.onGrid != null -> {
                        val gridFields = component.onGrid!!.gridFields
                        // Grid tiles are not deduplicated, unlike carousel tiles.
                        val items = gridFields.tiles.map { tile -> GridItem(tile) }
                        GridWrapper(
                            gridFields.id,
                            gridFields.header ?: "",
                            items,
                            gridFields.uiConfig.onGridConfig?.sortBy
                        )
                    }

                    component.onBrandScreenHeader != null ->
                        BrandScreenHeader(component.onBrandScreenHeader!!.brandScreenHeaderFields)

                    else -> null
                }
            }
        )
    }

    companion object {
        /**
         * These are the tab indices that selectedTab picks from the screen path.
         */
        const val TAB_DEFAULT = 0
        const val TAB_TV_SERIES = 1
        const val TAB_MOVIES = 2
        const val TAB_RENTALS = 3
    }
}
