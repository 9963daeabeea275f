/*
 * Builds the details screen state for one content item, whose id and season come from navigation
 * args in the SavedStateHandle. Any change in connectivity, playback position or profile starts a
 * new fetch from the network manager and cancels the one in progress. The fetched details are then
 * merged with per-rail sort choices and the selected season into one StateFlow for the UI. The
 * screen sets and clears the selected season and content item through small setters. My List,
 * extras, errors, downloads and ratings come from delegates, which init starts on viewModelScope
 * before the first submit.
 */
package nz.co.velvevex.details

import androidx.compose.ui.util.fastMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cast.Identifiable
import app.cast.GridWrapper
import app.details.DetailsUiState
import app.details.ExtrasModelViewModelDelegate
import app.details.InAppRatingsViewModelDelegate
import app.error.ErrorViewModelDelegate
import app.mylist.NetworkPlaybackSource
import app.brivenia.NetworkManager
import cast.CastManager
import dagger.hilt.android.lifecycle.HiltViewModel
import download.ContentDownloadViewModelDelegate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import lightbox.graphql.fragment.GridFields
import nz.co.velvevex.datamapper.ContentItem
import nz.co.velvevex.datamapper.ContentItemPlaybackInfo
import nz.co.velvevex.datamapper.SeasonComponentWrapper
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import app.di2.PlaybackEventRepository
import app.di2.ProfileRepository
import analytics.SegmentHelper.AddToMyListParams
import app.extensions.NetworkStateManager
import app.extensions.AppLogger
import app.extensions.TimeoutConfig
import javax.inject.Inject

@HiltViewModel
class DetailsViewModel @Inject constructor(
    state: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val castManager: CastManager,
    profileRepository: ProfileRepository,
    playbackEventRepository: PlaybackEventRepository,
    networkStateManager: NetworkStateManager,
    myListViewModelDelegate: NetworkPlaybackSource,
    extrasModelViewModelDelegate: ExtrasModelViewModelDelegate,
    errorViewModelDelegate: ErrorViewModelDelegate,
    contentDownloadViewModelDelegate: ContentDownloadViewModelDelegate,
    inAppRatingsViewModelDelegate: InAppRatingsViewModelDelegate,
) : ViewModel(),
    NetworkPlaybackSource by myListViewModelDelegate,
    ExtrasModelViewModelDelegate by extrasModelViewModelDelegate,
    ErrorViewModelDelegate by errorViewModelDelegate,
    ContentDownloadViewModelDelegate by contentDownloadViewModelDelegate,
    InAppRatingsViewModelDelegate by inAppRatingsViewModelDelegate {
    private val tag = DetailsViewModel::class.java.simpleName
    /**
     * Supplies itemId for fetching and submitting, and season, where only a value above zero
     * counts as a request from the args.
     */
    private val detailsState = DetailsFragmentArgs.fromSavedStateHandle(state)
    private val networkState = networkStateManager.isConnected
    private val playbackPosition = playbackEventRepository.position

    /**
     * Keyed by rail id, so an empty map leaves every sortable rail on its first option.
     */
    private val sortOptions = MutableStateFlow<Map<String, GridFields.SortBy>>(emptyMap())
    /**
     * Null means no explicit choice, so the combined state falls back to findSeason.
     */
    private val selectedSeason = MutableStateFlow<SeasonComponentWrapper?>(null)
    /**
     * Read-only view, so callers change the season only through setSelectedSeason.
     */
    private val selectedSeasonState = selectedSeason.asStateFlow()
    private val selectedContentItem = MutableStateFlow<ContentItem?>(null)
    private val selectedContentItemState = selectedContentItem.asStateFlow()

    // Reloads the details whenever connectivity, playback position or profile changes
    private val detailsUiState = combine(
        networkState,
        playbackPosition,
        profileRepository.observeProfile(),
    ) { _, _, _ -> Unit }
        .transformLatest {
            // The catch logs and reports a failed fetch and ends this block without emitting,
            // while the outer flow stays alive, so the next trigger retries.
            try {
                // Runs before each fetch attempt, ahead of any emission from it.
                clearErrors()
                coroutineScope {
                    // Forwards every emission of the network flow until that flow completes or the
                    // next trigger cancels this block.
                    emitAll(networkManager.playerDetailsStateFlow(detailsState.itemId))
                }
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, e.message, e)
                reportError(e)
            }
        }

    /**
     * Emits only after all three sources have each emitted once, so the StateFlow holds its null
     * initial value until the first fetch emits.
     */
    private val sortedDetailsUiState = combine(
        detailsUiState,
        sortOptions,
        selectedSeasonState,
    ) { details, sortOptionsMap, season ->
        val carouselItems = details.carouselItems

        // An explicit season wins; otherwise findSeason recomputes the default from each new
        // details emission.
        details.copy(
            carouselItems = carouselItems.fastMap { item ->
                if (item is GridWrapper) {
                    val sortByList = item.sortByList
                    if (!sortByList.isNullOrEmpty()) {
                        val sortOption = sortOptionsMap[item.id]
                        // For example, a rail with sortByList [A, B] shows B if B was stored for
                        // its id, and shows A if nothing or an unlisted option was stored.
                        if (sortOption in sortByList) {
                            item.copy(currentSortOption = sortOption)
                        } else {
                            item.copy(currentSortOption = sortByList.firstOrNull())
                        }
                    } else {
                        // Rails with a null or empty sort list pass through unchanged.
                        item
                    }
                } else {
                    item
                }
            },
            selectedSeason = season ?: findSeason(details.carouselItems, details.playbackInfo)
        )
    }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, null)

    init {
        myListViewModelDelegate.applyConfig(
            scope = viewModelScope,
        )

        contentDownloadViewModelDelegate.handleState(
            coroutineScope = viewModelScope,
            coroutineExceptionHandler = exceptionHandler(),
        )

        inAppRatingsViewModelDelegate.showRating(
            scope = viewModelScope,
            handler = exceptionHandler(),
        )

        // Runs after the delegates have been started with viewModelScope.
        submit(contentItemId = this.detailsState.itemId)
    }

    fun observeSortedDetailsUiState() = sortedDetailsUiState
    fun observeNetworkState() = networkState
    fun observeSelectedSeasonState() = selectedSeasonState
    fun observeSelectedContentItemState() = selectedContentItemState

    /**
     * Submits the same item id as init.
     */
    fun submitRating() = submit(contentItemId = detailsState.itemId)

    /**
     * Passing null makes the combined state go back to the findSeason default on its next
     * emission.
     */
    fun setSelectedSeason(season: SeasonComponentWrapper?) {
        selectedSeason.update { season }
    }

    fun setContentItem(contentItem: ContentItem) {
        selectedContentItem.update { contentItem }
    }

    fun clearContentItem() {
        selectedContentItem.update { null }
    }

    fun toggleToMyList(contentItemId: String, inMyList: Boolean, segmentParams: AddToMyListParams) {
        // Launched in viewModelScope, so the call is cancelled when the ViewModel is cleared. As on
        // the other screens, true adds the item (it is to be in My List) and false removes it.
        viewModelScope.launch {
            if (inMyList) {
                addToMyList(contentItemId, segmentParams)
            } else {
                removeFromMyList(contentItemId)
            }
        }
    }

    /**
     * Updates the sort option for a specific rail.
     * Each rail maintains its own independent sort state.
     */
    fun updateSortOption(rail: Identifiable, option: GridFields.SortBy) {
        // For example, {a→X} plus (b→Y) gives {a→X, b→Y}, and choosing again for rail a replaces
        // X.
        sortOptions.update {
            it + (rail.id to option)
        }
    }

    /**
     * Finds the appropriate season based on priority:
     * 1. Season from navigation args (if valid)
     * 2. Season containing the resume episode
     * 3. First available season
     */
    private fun findSeason(
        list: List<Identifiable>,
        playbackInfo: ContentItemPlaybackInfo?,
    ): SeasonComponentWrapper? {
        // Only the first series component in the carousel is used; without one, no season is
        // selected.
        val seasonComponent = list.firstNotNullOfOrNull { it as? SeriesComponentWrapper }
            ?: return null

        val seasons = seasonComponent.seasons ?: return null

        // Priority 1: Season from navigation args
        val seasonFromArgs = detailsState.season
        // If no season has the requested number, the search falls through to the resume episode.
        if (seasonFromArgs > 0) {
            seasons.firstOrNull { it.seasonNumber == seasonFromArgs }?.let { return it }
        }

        // Priority 2: Season containing the resume episode
        val resumeEpisodeId = playbackInfo?.episodeToPlay
        // For example, if the resume episode is in season 2, season 2 is chosen even though season
        // 1 comes first.
        if (resumeEpisodeId != null) {
            seasons.firstOrNull { season ->
                season.episodes.any { it.id == resumeEpisodeId }
            }?.let { return it }
        }

        // Priority 3: First available season
        return seasons.firstOrNull()
    }
}
