/*
 * Backs the My Neon screen by turning one screen query into UI state. A fetch stores the query
 * result in screenData, which feeds screenPath and myNeonRails. The fetch also saves the tile ids
 * of the My List carousel to the profile repository. Profile, download and playback sources are
 * exposed as StateFlows scoped to this ViewModel. The parental-control functions combine account
 * settings with profile ratings to decide whether a PIN is needed.
 */
package app.mylist

import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.characterdetails.ContinueWatchingDelegate
import app.cast.CarouselWrapper
import app.cast.Identifiable
import app.cast.lookupRatingValue
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.DownloadRepository
import app.di2.PlaybackEventRepository
import app.di2.ProfileRepository
import nz.co.velvevex.database.DownloadEntity
import app.error.AppError
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nz.co.velvevex.database.ProfileEntity
import nz.co.velvevex.datamapper.CarouselItem
import lightbox.graphql.MyNeonScreenQuery
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.RatingScale

/**
 * Members of both delegate interfaces are forwarded to the injected instances through Kotlin class
 * delegation.
 */
@HiltViewModel
class MyNeonViewModel @Inject constructor(
    networkStateManager: NetworkStateManager,
    private val networkManager: NetworkManager,
    private val appConfigRepository: AppConfigRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    playbackEventRepository: PlaybackEventRepository,
    downloadRepository: DownloadRepository,
    errorViewModelDelegate: ErrorViewModelDelegate,
    continueWatchingViewModelDelegate: ContinueWatchingDelegate
): ViewModel(),
    ContinueWatchingDelegate by continueWatchingViewModelDelegate,
    ErrorViewModelDelegate by errorViewModelDelegate {

    //region Private Variables

    val networkState = networkStateManager.networkState

    /**
     * Holds the most recent fetch. A new fetch cancels it, and only the owning fetch (or one whose
     * successor is no longer active) clears it in its finally block.
     */
    private var fetchJob: Job? = null

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private val tag: String = this::class.java.simpleName

    //endregion

    //region Exposed State

    val currentProfile: StateFlow<ProfileEntity?> = profileRepository.observeProfile()
        .stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = null
        )

    //endregion

    val isKidsProfile = currentProfile.mapLatest {
        // A null profile maps to false, but the initial value is true, so the screen is treated as
        // a kids profile until the first profile arrives.
        it?.isKid == true
    }.stateIn(
        scope = viewModelScope,
        started = TimeoutConfig.timeoutDuration,
        initialValue = true
    )

    // region Downloads

    val playbackEvent = playbackEventRepository.position

    /**
     * One source shared by the two derived flows below; each stateIn collects it on its own.
     */
    private val downloads = downloadRepository.getAllDownloads()

    val downloadItemCount: StateFlow<Int> = downloads
        .mapLatest { it.size }
        .stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = 0
        )

    /**
     * Null when there are no downloads; otherwise the last entry in the order the repository
     * returns.
     */
    val lastDownload: StateFlow<DownloadEntity?> = downloads
        .mapLatest { it.lastOrNull() }
        .stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = null
        )

    //region Fetch Data

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * Stays null until a fetch succeeds. While it is null, a non-forced fetch still runs.
     */
    private val screenData = MutableStateFlow<MyNeonScreenQuery.Data?>(null)
    /**
     * Empty string when there is no data or the query returned no screen.
     */
    val screenPath = screenData.mapLatest { it?.screen?.path.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = ""
        )
    /**
     * Rebuilt from scratch for every new query result, with placeholders included.
     */
    val myNeonRails: StateFlow<List<Identifiable>> = screenData.mapLatest { data ->
        buildRails(data?.screen)
    }.stateIn(
        scope = viewModelScope,
        started = TimeoutConfig.timeoutDuration,
        initialValue = emptyList()
    )

    init {
        // Runs the continue-watching delegate in this ViewModel's scope, reporting failures through the error delegate
        continueWatchingViewModelDelegate.attach(viewModelScope, exceptionHandler())
    }

    /**
     * Skips the call when data already exists and force is false. Otherwise it replaces any
     * running fetch. fromCache only feeds the predicate given to reportError, which is true only
     * for connectivity errors when fromCache is false.
     */
    fun fetchMyNeonScreenData(
        fromCache: Boolean,
        force: Boolean
    ) {
        if (!force && screenData.value != null) return

        // The cancelled job's finally runs later, when fetchJob already points to the new active
        // job, so it leaves the loading flag alone.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch {
            try {
                _isLoading.update { true }
                // screenData is set before the ids are saved, so a failure while saving still
                // leaves the new rails visible and reports the error.
                val data = networkManager.getMyNeonScreen()
                screenData.value = data
                // Collects the ids from the first carousel whose subType is MY_LIST. The ArraySet
                // drops duplicate ids. The result is null when there is no such carousel.
                val myListcontinueWatchingIds = data.screen?.components
                    ?.firstOrNull {
                        it.onCarousel?.carouselFields?.subType == DynamicEntityName.MY_LIST
                    }
                    ?.onCarousel?.carouselFields?.tiles
                    ?.mapTo(ArraySet()) { it.contentItem.id }
                profileRepository.saveContinueWatchingIds(ids = myListcontinueWatchingIds)
            } catch (e: Exception) {
                // Cancellation is rethrown so that a fetch replaced by a newer one is neither
                // logged nor reported.
                if (e is CancellationException) throw e
                AppLogger.INSTANCE.errorWithCause(tag, e.message, e)
                reportError(e) { error ->
                    !fromCache && error.isConnectivityError()
                }
            } finally {
                // Runs after success, failure or cancellation. A job replaced by a newer running
                // fetch leaves the loading flag and the job reference to that newer fetch.
                if (fetchJob === coroutineContext[Job] || fetchJob?.isActive != true) {
                    _isLoading.update { false }
                    fetchJob = null
                }
            }
        }
    }
    // endregion


    // region Parental Control
    suspend fun isRatingHigherThan(
        currentProfile: ProfileEntity?,
        toProfile: ProfileEntity?
    ): Boolean {
        // Both profiles are resolved against the same map with the same RR13 argument, so only
        // their maxRating values differ.
        val ratingMap = appConfigRepository.getRatingOrders()
        val currentProfileRating: Int =
            ratingMap.lookupRatingValue(
                currentProfile?.maxRating,
                RatingScale.RR13
            )
        val toProfileRating: Int =
            ratingMap.lookupRatingValue(
                toProfile?.maxRating,
                RatingScale.RR13
            )
        // Strictly greater: if the current profile maps to 3 and the target maps to 5, this
        // returns true, while equal values return false.
        return toProfileRating > currentProfileRating
    }
    suspend fun isRequirePinForAddOrEdit(): Boolean {
        // Without an account, no PIN is required.
        val account = accountRepository.fetchAccount() ?: return false
        return account.settings.requirePinForManageProfile
    }
    /**
     * Returns false when the account, the target profile or the current profile is missing, or
     * when the switch setting is off. Otherwise a PIN is required only when moving to a higher
     * rating.
     */
    suspend fun isRequirePinForSwitch(toProfileId: String): Boolean {
        val account = accountRepository.fetchAccount() ?: return false
        val toProfile = accountRepository.fetchProfile(toProfileId) ?: return false
        val currentProfile = profileRepository.getProfile() ?: return false
        if (!account.settings.requirePinForSwitchProfile) return false
        return isRatingHigherThan(currentProfile, toProfile)
    }
    // endregion

    // region Functions
    private fun buildRails(
        screen: MyNeonScreenQuery.Screen?
    ): List<Identifiable> {
        if (screen == null) return emptyList()

        // Gathers the subTypes of all carousels, so addPlaceholders can see which rails the server
        // already sent.
        val subTypes = ArraySet<DynamicEntityName>()
        screen.components.forEach { component ->
            component.onCarousel?.carouselFields?.subType?.let(subTypes::add)
        }

        // Non-carousel components are dropped and order is kept. distinctBy keeps the first tile
        // for each id.
        val screenRails = screen.components.mapNotNullTo(ArrayList<Identifiable>()) { component ->
            val carouselFields = component.onCarousel?.carouselFields ?: return@mapNotNullTo null

            CarouselWrapper(
                id = carouselFields.id,
                contentType = carouselFields.contentType?.rawValue.orEmpty(),
                header = carouselFields.header.orEmpty(),
                subType = carouselFields.subType,
                items = carouselFields.tiles
                    .map { tile -> CarouselItem(tile) }
                    .distinctBy { it.id }
            )
        }

        // Placeholders are appended after the server rails, My List first, then My Rentals.
        return addPlaceholders(
            rails = screenRails,
            subTypes = subTypes
        )
    }

    /**
     * Mutates and returns the list it is given. buildRails always passes a fresh ArrayList.
     */
    private fun addPlaceholders(
        rails: MutableList<Identifiable>,
        subTypes: Set<DynamicEntityName>
    ): List<Identifiable> {
        // Example: a screen whose only carousel is MY_RENTALS gets one extra My List rail with no
        // items.
        if (DynamicEntityName.MY_LIST !in subTypes) {
            rails.add(
                CarouselWrapper(
                    id = "My List Placeholder",
                    contentType = "",
                    header = "",
                    subType = DynamicEntityName.MY_LIST,
                    emptyList()
                )
            )
        }

        if (DynamicEntityName.MY_RENTALS !in subTypes) {
            rails.add(
                CarouselWrapper(
                    id = "My Rentals Placeholder",
                    contentType = "",
                    header = "",
                    subType = DynamicEntityName.MY_RENTALS,
                    emptyList()
                )
            )
        }

        return rails
    }

    //endregion
}
