package download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.annotation.Keep
import app.di2.AccountRepository
import app.di2.DownloadRepository
import app.di2.ProfileRepository
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nz.co.velvevex.database.DownloadEntity
import javax.inject.Inject

/**
 * ViewModel for managing and displaying downloaded content
 */
@Keep
class MyDownloadsViewModel @Inject constructor(
    networkStateManager: NetworkStateManager,
    profileRepository: ProfileRepository,
    accountRepository: AccountRepository,
    downloadRepository: DownloadRepository,
    errorViewModelDelegate: ErrorViewModelDelegate,
    contentDownloadViewModelDelegate: ContentDownloadViewModelDelegate,
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate,
    ContentDownloadViewModelDelegate by contentDownloadViewModelDelegate {

    private val tag: String = MyDownloadsViewModel::class.java.simpleName

    // Network connectivity state
    private val isOnline = networkStateManager.isConnected

    /**
     * Internal mutable state for back pending status
     */
    private val _isBackPendingState = MutableStateFlow(false)

    /**
     * Read-only state flow for back navigation pending status
     */
    private val isBackPendingState: StateFlow<Boolean> = _isBackPendingState.asStateFlow()

    // Navigation events
    private val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    private val navigationEvents = _navigationEvents.asSharedFlow()

    // Selected group state for detail view
    private val _selectedGroup = MutableStateFlow<DownloadEntityWrapper?>(null)
    private val selectedGroup: StateFlow<DownloadEntityWrapper?> = _selectedGroup.asStateFlow()


    /**
     * Private mutable state for the selected tab index (0 = All, 1 = Completed, 2 = Queued, 3 = In Progress)
     */
    private val _tabIndex = MutableStateFlow(0) // 0=All, 1=Completed, 2=Queued, 3=In Progress

    /**
     * Updates the selected tab index
     * @param index The new tab index to set (0=All, 1=Completed, 2=Queued, 3=In Progress)
     */
    fun setTabIndex(index: Int) {
        _tabIndex.value = index
    }

    /**
     * Read-only state flow for the currently selected tab index
     * 0 = All Tab, 1 = Completed Tab, 2 = Queued Tab, 3 = In Progress Tab
     */
    private val tabIndex: StateFlow<Int> = _tabIndex.asStateFlow()

    // Download items taken from domain layer
    private val downloadEntities: Flow<List<DownloadEntity>> = downloadRepository.getAllDownloads()

    /**
     * Main state flow for download groups, combining repository data with filtering and sorting
     * Reacts to changes in list content and selected tab filter
     */
    private val downloadGroups: StateFlow<List<DownloadEntityWrapper>?> = downloadEntities
        .combine(tabIndex, ::handleContentItemResult)
        .stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = null
        )

    /**
     * Filter function for in-progress downloads
     */
    private fun isInProgressDownload(item: DownloadEntity): Boolean {
        return item.isRental
    }

    /**
     * Filter function for completed downloads
     */
    private fun isCompletedDownload(item: DownloadEntity): Boolean {
        return item.hasSeriesId()
    }

    /**
     * Filter function for queued/pending downloads
     */
    private fun isPendingDownload(item: DownloadEntity): Boolean {
        // An item is pending exactly when it matches neither of the other two filters. An item
        // that both has a series id and is downloading appears under Completed and In Progress.
        return !item.hasSeriesId() && !item.isRental
    }

    /**
     * Public getter for back pending state flow (read-only access)
     */
    fun getBackPendingState(): StateFlow<Boolean> {
        return isBackPendingState
    }

    /**
     * Public getter for download group wrappers
     */
    fun getDownloadGroups(): StateFlow<List<DownloadEntityWrapper>?> {
        // Null means no result has been produced yet. An empty list means the data loaded and
        // nothing matched the tab.
        return downloadGroups
    }

    /**
     * Public getter for online connectivity state
     */
    fun getOnlineState(): StateFlow<Boolean> {
        return isOnline
    }

    /**
     * Public getter for navigation events flow
     */
    fun getNavigationEvents(): SharedFlow<NavigationEvent> {
        return navigationEvents
    }

    /**
     * Public getter for tab index flow
     */
    fun getTabIndex(): StateFlow<Int> {
        return tabIndex
    }

    /**
     * StateFlow to track basic plan SKU and show notification in downloads screen
     */
    private val showBasicPlanWarning: StateFlow<Boolean>

    /**
     * The property has no initializer, so it must be assigned here exactly once. Initializers and
     * init blocks run in declaration order.
     */
    init {
        // Check for basic plan SKU and show notification in downloads screen
        showBasicPlanWarning = accountRepository.observeSubscription()
            .map { subscription ->
                if (subscription == null) {
                    // With no subscription, no warning is shown. This matches the initial value of
                    // false.
                    false
                } else {
                    subscription.isBasicWithSku()
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = TimeoutConfig.timeoutDuration,
                initialValue = false
            )
    }

    /**
     * Public getter for basic plan warning state
     */
    fun getShowBasicPlanWarning(): StateFlow<Boolean> {
        return showBasicPlanWarning
    }

    /**
     * Check if kid mode is enabled for current profile
     */
    private val isKid: StateFlow<Boolean?> = profileRepository
        .observeProfile()
        .map { it?.isKid }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, null)

    /**
     * Public getter for isKid state flow
     */
    fun getIsKidState(): StateFlow<Boolean?> {
        // This is null until a profile is emitted, and also when the current profile is null.
        return isKid
    }

    init {
        // This runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        contentDownloadViewModelDelegate.handleState(
            viewModelScope,
            exceptionHandler()
        )
    }

    /**
     * Public getter for selected group state
     */
    fun getSelectedGroup(): StateFlow<DownloadEntityWrapper?> {
        return selectedGroup
    }

    /**
     * Handle back button click
     */
    fun onBackBtnClicked() {
        // The first back press only closes the detail view. Navigation back is emitted only when
        // no group is selected.
        if (_selectedGroup.value != null) {
            _selectedGroup.value = null
            _isBackPendingState.value = false
        } else {
            viewModelScope.launch {
                // With the default replay of zero, an event emitted while nothing is collecting is
                // dropped.
                _navigationEvents.emit(NavigationEvent.NavigateBack)
            }
        }
    }

    /**
     * When a download is selected
     */
    fun onGroupSelected(item: DownloadEntityWrapper) {
        // Unavailable wrappers are only logged, and the current selection is kept.
        if (item.isAvailable()) {
            AppLogger.INSTANCE.debug(
                "",
                " Selected download group representative: Series=${item.downloadEntity?.seriesId}, Name=${item.downloadEntity?.seriesTitle}"
            )
            // Update selection to trigger navigation to series/detail screen
            _selectedGroup.value = item
        } else {
            AppLogger.INSTANCE.debug(
                tag,
                "Attempted to select previously removed download ${item.downloadEntity?.title}"
            )
        }
    }

    /**
     * A series card opens its group of episodes; back then closes the group first.
     */
    fun seriesCardOnClick(item: DownloadEntityWrapper) {
        if (item.hasEpisodes()) {
            onGroupSelected(item)
            setBackPending(true)
        }
    }

    /**
     * The top bar's action in an open series group deletes every download of the group at once,
     * then closes it.
     */
    fun onTopBarDeleteBtnClicked() {
        _selectedGroup.value?.let { group ->
            deleteGroupDownloads(group)
            _selectedGroup.value = null
            setBackPending(false)
        }
    }

    /**
     * Remove downloaded content
     */
    fun deleteGroupDownloads(downloadEntityWrapper: DownloadEntityWrapper) {

        if (downloadEntityWrapper.episodes.isNotEmpty()) {
            AppLogger.INSTANCE.debug(tag, "Called multiple times")

            // Each episode is removed separately by its content item id.
            for (x in downloadEntityWrapper.episodes) {
                AppLogger.INSTANCE.debug(
                    tag,
                    "Deleting association for ${x.contentItemId} and title ${x.title}"
                )
                removeContent(x.contentItemId)
            }
        } else {
            AppLogger.INSTANCE.debug(
                tag,
                "Removing single item not grouped item ${downloadEntityWrapper.downloadEntity?.downloadId} and title ${downloadEntityWrapper.downloadEntity?.title}"
            )

            downloadEntityWrapper.downloadEntity?.let { removeContent(it.contentItemId) }

            // Back pending is cleared only when the open group holds exactly one episode.
            if (_selectedGroup.value?.episodes?.size == 1) {
                setBackPending(false)
            }
        }
    }

    /**
     * Toggle back pending state
     */
    fun toggleBackPending() {
        // Flips the current value, so two calls restore the original state.
        _isBackPendingState.value = !_isBackPendingState.value
    }

    /**
     * Groups downloads by series and applies filters based on the selected tab.
     */
    fun handleContentItemResult(
        downloadEntities: List<DownloadEntity>,
        tabIndex: Int
    ): List<DownloadEntityWrapper> {
        // Any index other than 1 to 3 falls through to the unfiltered list.
        val filteredList = when (tabIndex) {
            1 -> downloadEntities.filter { isCompletedDownload(it) } // Completed Tab
            2 -> downloadEntities.filter { isPendingDownload(it) }   // Queued Tab
            3 -> downloadEntities.filter { isInProgressDownload(it) } // In Progress Tab
            else -> downloadEntities // All Tab
        }

        // Groups keep the order in which their series first appears in the filtered list. The
        // representative is the first entity met for that series, not the lowest episode. Items
        // with a null or empty series each get their own wrapper and are never merged.
        val grouped = filteredList.fold(mutableListOf<DownloadEntityWrapper>()) { acc, entity ->
            if (entity.seriesId.isNullOrEmpty()) {
                // Handle single items that are not part of a series
                acc.add(
                    DownloadEntityWrapper(
                        contentItemId = entity.contentItemId,
                        downloadEntity = entity
                    )
                )
            } else {
                // Group items by their series identifier
                val existingSeries = acc.find { it.downloadEntity?.seriesId == entity.seriesId }
                if (existingSeries != null) {
                    // The representative is already in the list, so a series with three downloads
                    // ends up with three episodes.
                    existingSeries.episodes.add(entity)
                } else {
                    acc.add(
                        DownloadEntityWrapper(
                            contentItemId = entity.contentItemId,
                            downloadEntity = entity, // Use first episode as the representative
                            episodes = mutableListOf(entity)
                        )
                    )
                }
            }
            acc
        }

        // Sort episodes within each group by season and episode number
        grouped.forEach { wrapper ->
            wrapper.episodes.let { episodes ->
                if (episodes.size > 1) {
                    // This sorts in place by season, then episode. For example, (2,1), (1,3),
                    // (1,1) becomes (1,1), (1,3), (2,1). It does not change which entity is the
                    // representative.
                    episodes.sortWith(compareBy(DownloadEntity::seasonNumber, DownloadEntity::episodeNumber))
                }
            }
        }

        // If a series is currently selected, keep it selected after the list updates.
        _selectedGroup.value?.let { currentSelection ->
            if (!currentSelection.downloadEntity?.seriesId.isNullOrEmpty()) {
                // Groups are matched by series name, so a selected group survives refreshes even
                // though its wrapper is rebuilt each time. The first episode always shares the
                // group's series because every series group is created with its representative as
                // its first episode.
                val updatedSelection = grouped.find {
                    it.episodes.firstOrNull()?.seriesId == currentSelection.downloadEntity?.seriesId
                }
                // This becomes null when the series no longer appears under the current tab, for
                // example after all its episodes are deleted or filtered out. That closes the
                // detail view. A selection with an empty series is left unchanged.
                _selectedGroup.value = updatedSelection
            }
        }

        return grouped
    }

    /**
     * Back navigation button state
     */
    fun setBackPending(bool: Boolean) {
        _isBackPendingState.value = bool
    }

    /**
     * Navigation event sealed class to emit one-time navigation actions from the ViewModel
     */
    sealed class NavigationEvent {
        data object NavigateBack : NavigationEvent()
    }
}
