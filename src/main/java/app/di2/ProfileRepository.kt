/*
 * Holds the cached menu and search-landing responses and two change counters in state flows, and
 * reads the profile id and continue-watching ids from the local data source. Profile observation
 * switches to the DAO's profile stream each time the stored profile id changes. clear resets every
 * flow to its start value and wipes local data. Caption changes are written to the DAO first, then
 * pushed to the network in externalScope, where a newer push cancels an older one.
 */
package app.di2

import androidx.collection.ArraySet
import app.brivenia.NetworkManager
import app.data.DownloadManager
import app.di.CoroutineScopeModule
import app.extensions.AppLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lightbox.graphql.MenuQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.database.AccountDao

@Singleton
class ProfileRepository @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val profileLocalDataSource: DownloadManager,
    private val accountDao: AccountDao,
    private val networkManager: NetworkManager,
    @CoroutineScopeModule.DispatcherQualifier private val externalScope: CoroutineScope
) {

    /**
     * The running network caption push; only updateCaptionSetting sets or clears it.
     */
    private var currentJob: Job? = null

    private val tag: String = ProfileRepository::class.java.simpleName

    private val _menu = MutableStateFlow<MenuQuery.Data?>(null)
    internal val menu: StateFlow<MenuQuery.Data?> = _menu.asStateFlow()

    fun getMenu() = menu

    private val _searchLanding = MutableStateFlow<SearchLandingQuery.Data?>(null)
    internal val searchLanding = _searchLanding.asStateFlow()

    fun getSearchLanding() = searchLanding

    /**
     * Goes up by one after each removal mutation returns, so collectors get a new value per
     * removal rather than a number of items.
     */
    private val _continueWatchingCount = MutableStateFlow<Int>(0)

    internal val continueWatchingCount = _continueWatchingCount.asStateFlow()

    fun getContinueWatchingCount() = continueWatchingCount

    /**
     * Goes up by one after each rating mutation returns, like the continue-watching counter.
     */
    private val _ratingCount = MutableStateFlow<Int>(0)

    internal val ratingCount = _ratingCount.asStateFlow()

    fun getRatingCount() = ratingCount

    fun observeProfileId(): Flow<String> {
        return profileLocalDataSource.observeProfileId()
    }

    /**
     * flatMapLatest stops the previous profile's DAO stream when a new profile id arrives.
     */
    fun observeProfile() = profileLocalDataSource.observeProfileId()
        .flatMapLatest {
            accountDao.observeProfile(
                it
            )
        }

    /**
     * Suspends until the local source emits a profile id.
     */
    suspend fun getProfileId() = observeProfileId().first()

    suspend fun getProfile() = observeProfile().first()

    fun observeContinueWatchingIds(): Flow<Set<String>> {
        return profileLocalDataSource.observeIds()
    }

    suspend fun getContinueWatchingIds(): Set<String> {
        return observeContinueWatchingIds().first()
    }

    suspend fun clear() {
        _menu.value = null
        _searchLanding.update { null }
        _continueWatchingCount.update { 0 }
        _ratingCount.update { 0 }
        profileLocalDataSource.clearAll()
    }


    /**
     * Returns the cached menu unless force is set or nothing is cached. A null response is cached
     * too, so the next call fetches again. The local name shadows the property, which is why the
     * write uses this._menu.
     */
    suspend fun refreshMenuIfNecessary(force: Boolean = false): MenuQuery.Data? {
        val _menu = _menu.value
        if (force || _menu == null) {
            val deviceInfo = appConfigRepository.getDeviceInfoInput()
            val menu = networkManager.getMenu(deviceInfo)
            this._menu.value = menu
            return menu
        }
        return _menu
    }

    /**
     * A null response leaves the value null, so the next call fetches again.
     */
    suspend fun refreshSearchLandingDataIfNecessary(force: Boolean = false) {
        if (force || _searchLanding.value == null) {
            _searchLanding.update { networkManager.getSearchLanding() }
        }
    }

    suspend fun removeFromContinueWatching(contentItemId: String) {
        networkManager.removeContinuityMutation(contentItemId)
        _continueWatchingCount.update {
            it + 1
        }
    }

    suspend fun updateContinueWatchingItem(id: String) {
        profileLocalDataSource.updateItem(id)
    }

    /**
     * A null argument is saved as an empty set.
     */
    suspend fun saveContinueWatchingIds(ids: Set<String>?) {
        profileLocalDataSource.saveIds(ids ?: emptySet())
    }

    // fetches My List and stores its item ids locally
    suspend fun syncMyList() {
        val data = networkManager.getMyList()
        // Ids that repeat across items collapse into one set entry.
        val ids = data.mylist.items.mapTo(ArraySet<String>()) {
            it.id
        }
        saveContinueWatchingIds(ids)
    }

    suspend fun updateCaptionSetting(enabled: Boolean) {
        // Returns with no local or network write if the id flow completes without emitting.
        val profileId = profileLocalDataSource.observeProfileId().firstOrNull() ?: return
        accountDao.setProfileClosedCaption(
            profileId = profileId,
            enabled = enabled
        )
        val prevJob = currentJob
        // Cancels an earlier push that is still running, so quick toggles leave only the newest
        // launch active.
        prevJob?.cancel()
        val job = externalScope.launch {
            try {
                networkManager.updateCaptionSetting(profileId, enabled)
            } catch (error: Exception) {
                AppLogger.INSTANCE.errorWithCause(
                    tag,
                    "updateCaptionSetting",
                    error
                )
            } finally {
                // A cancelled job's finally block runs after currentJob already points at the
                // newer job; the identity check stops it from clearing that reference.
                if (currentJob === coroutineContext[Job]) currentJob = null
            }

        }
        currentJob = job
        // The caller waits for the push, but the job belongs to externalScope, so cancelling the
        // caller does not cancel the push.
        job.join()
    }

    suspend fun updateContentItemRating(contentItemId: String, rating: UserRatingScale) {
        networkManager.updateUserRatingMutation(contentItemId, rating)
        _ratingCount.update {
            it + 1
        }
    }

}
