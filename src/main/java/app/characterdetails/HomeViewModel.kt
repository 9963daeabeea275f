package app.characterdetails

import androidx.collection.SieveCache
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SegmentHelper
import app.brivenia.NetworkManager
import app.di2.AccountRepository
import app.di2.PlaybackEventRepository
import app.di2.ProfileRepository
import app.di2.PushNotificationRepository
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.DefaultDispatcher
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.CommonUtils
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import app.mylist.NetworkPlaybackSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lightbox.graphql.ScreenQuery
import nz.co.velvevex.datamapper.HeroBanner

/**
 * ViewModel backing the home screen.
 *
 * It coordinates network requests via [NetworkManager] and exposes state including the current
 * navigation tab, messages and loading state. The underlying screen data is cached in
 * [screenCache] to avoid unnecessary refetching when returning to the home screen.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    handle: SavedStateHandle,
    playbackEventRepository: PlaybackEventRepository,
    private val networkManager: NetworkManager,
    networkStateManager: NetworkStateManager,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val pushNotificationRepository: PushNotificationRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    continueWatchingViewModelDelegate: ContinueWatchingDelegate,
    myListViewModelDelegate: NetworkPlaybackSource,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(),
    ContinueWatchingDelegate by continueWatchingViewModelDelegate,
    NetworkPlaybackSource by myListViewModelDelegate,
    ErrorViewModelDelegate by errorViewModelDelegate {
    private val tag = HomeViewModel::class.java.simpleName

    val isOnline = networkStateManager.isOnline
    private val lastPlaybackEvent = playbackEventRepository.position

    val notificationPermissionShown = pushNotificationRepository.shouldPromptNotificationDialog.stateIn(
        viewModelScope, TimeoutConfig.timeoutDuration, false
    )

    // Track dismissed service message identifiers to prevent re-displaying
    private val dismissedMessageIds = accountRepository.observeProfileIds()
    private val serviceMessagesState = MutableStateFlow<List<ScreenQuery.ServiceMessage>>(emptyList())

    // Expose only unread service messages to the UI
    val unreadServiceMessages = serviceMessagesState.combine(
        dismissedMessageIds
    ) { messages, dismissed ->
        messages.filterNot { dismissed.contains(it.id) }
    }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, emptyList())

    /**
     * Selected navigation tab (pager index) and its resolved path.
     */
    data class HomeTab(
        val index: Int = 0,
        val path: String? = null,
    )

    // Selected navigation tab (pager index)
    private val tabIndex = handle.getMutableStateFlow("tabIndex", 0)

    /**
     * The online flag is ignored, but combining with it retries the menu refresh whenever
     * connectivity changes.
     */
    val homeTopItems = combine(isOnline, profileRepository.getMenu()) { _, menu ->
        menu
    }.transformLatest { menu ->
        emit(menu)
        try {
            profileRepository.refreshMenuIfNecessary()
        } catch (e: Exception) {
            AppLogger.INSTANCE.errorWithCause(tag, "Failed to refresh menu", e)
            handleError(e)
        }
    }.map { data ->
        data?.navHeader?.firstOrNull()?.navSectionFields?.children ?: emptyList()
    }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, emptyList())

    // Combine selected tab index with nav sections
    val selectedTab: StateFlow<HomeTab> =
        tabIndex.combine(homeTopItems) { idx, sections ->
            val path = sections.getOrNull(idx)?.onNavItem?.path
            HomeTab(index = idx, path = path)
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, HomeTab(0, null))

    /**
     * In-memory cache of fetched screen content keyed by screen path.
     *
     * This allows quick restoration of a previous state when navigating back to
     * the home screen.
     */
    private val screenCache = SieveCache<String, HomeUiState>(4)

    /**
     * Deferred until uiState is first read, so the combined flow is only built and started once
     * construction, including the init block, has finished.
     */
    private val uiStateLazy = lazy {
        createUiState()
    }

    init {
        myListViewModelDelegate.applyConfig(viewModelScope)
        continueWatchingViewModelDelegate.attach(viewModelScope, exceptionHandler())
    }

    /**
     * Combined UI state used by the composable.
     *
     * It automatically reacts to navigation changes, My List changes and network requests so that
     * the UI always reflects the latest data.
     */
    val uiState: StateFlow<HomeUiState>
        get() = uiStateLazy.value

    private fun createUiState(): StateFlow<HomeUiState> {
        // Only the online flag and the selected tab are read. Playback events, My List ids and
        // continue watching updates act purely as triggers, so any of them re-fetches the current
        // screen.
        return combine(
            isOnline,
            lastPlaybackEvent,
            observeKeys(),
            selectedTab,
            indexFlow
        ) { networkOnline, _, _, tab, _ ->
            tab.takeIf { networkOnline }
        }.transformLatest { tab ->
            if (tab == null) return@transformLatest
            try {
                clearErrors()
                // With no path, for example an index beyond the loaded sections, errors are still
                // cleared but nothing is emitted.
                val screenId = tab.path ?: return@transformLatest
                // A cached screen is shown at once, or a loading placeholder if there is none. The
                // screen is then fetched again either way.
                val cachedUiState = screenCache[screenId] ?: HomeUiState(loading = true)
                emit(cachedUiState)
                val data = networkManager.getScreen(screenId)
                // Replaced on every fetch with nulls dropped, so only the latest screen's messages
                // are offered.
                serviceMessagesState.update { data.serviceMessages.filterNotNull() }
                // Mapping the screen components runs on the default dispatcher rather than the
                // collector's thread.
                val uiState = withContext(defaultDispatcher) { data.toHomeState() }
                // The cache holds at most 4 screens, and the SIEVE policy evicts the others.
                screenCache[screenId] = uiState
                emit(uiState)
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, "Failed to load screen for $tab", e)
                handleError(e)
                // Stops the loading indicator after a failure. The cache keeps its previous entry
                // for this path.
                emit(HomeUiState(loading = false))
            }
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, HomeUiState(loading = true))
    }

    fun dismissServiceMessage(id: String) {
        viewModelScope.launch {
            accountRepository.saveAccountId(id)
        }
    }

    fun setTabIndex(idx: Int) {
        tabIndex.update {
            idx
        }
    }

    /** Maps raw GraphQL screen data to a [HomeUiState] instance for Compose UI. */
    private fun ScreenQuery.Data.toHomeState(): HomeUiState = HomeUiState(
        path = screen?.path.orEmpty(),
        bannerIndex = marketComponent.banner?.position ?: 0,
        banner = marketComponent.banner?.let { HeroBanner(it) },
        carouselItems = CommonUtils.mapScreenComponents(this),
        loading = false
    )

    /**
     * Toggles a content item's presence in the user's "My List".
     */
    fun toggleToMyList(
        contentItemId: String,
        isAdding: Boolean,
        segmentParams: SegmentHelper.AddToMyListParams
    ) {
        viewModelScope.launch {
            try {
                if (isAdding) {
                    addToMyList(contentItemId, segmentParams)
                } else {
                    removeFromMyList(contentItemId)
                }
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, "Failed to update my list", e)
                // Failures here are posted rather than emitted.
                handleErrorInScope(e)
            }
        }
    }

    fun markNotificationPermissionShown() {
        viewModelScope.launch {
            pushNotificationRepository.recordPromptTime()
        }
    }
}
