/*
 * Tracks a profile's list ids and which ids have add or remove requests in flight, exposing both
 * as StateFlows. observeKeys shares the repository's id stream in the scope passed to applyConfig,
 * so applyConfig must run before observeKeys is first read. Add and remove each call the network
 * and then resync the profile. The id stays in the in-flight set until that attempt ends.
 */
package app.mylist

import analytics.SegmentHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.brivenia.NetworkManager
import app.di2.ProfileRepository
import app.extensions.AppLogger
import app.extensions.TimeoutConfig

class MyListViewModelDelegateImpl @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val networkManager: NetworkManager,
    private val segmentHelper: SegmentHelper
) : NetworkPlaybackSource {

    private val logTag = MyListViewModelDelegateImpl::class.java.simpleName
    /**
     * Set only by applyConfig; the lazy block below reads it on first access, so reading myListIds
     * earlier throws.
     */
    private lateinit var sliceScope: CoroutineScope

    /**
     * Built once on first read and starts as an empty set until the repository emits. Later
     * applyConfig calls with a new scope do not rebind it.
     */
    private val myListIds: StateFlow<Set<String>> by lazy {
        profileRepository.observeContinueWatchingIds()
            .stateIn(sliceScope, TimeoutConfig.timeoutDuration, emptySet())
    }

    override fun observeKeys(): StateFlow<Set<String>> = myListIds

    // Ids with an add or remove request still in progress
    private val local = MutableStateFlow<Set<String>>(emptySet())
    private val localIds = local.asStateFlow()

    override suspend fun NetworkPlaybackSource.refreshProfile() {
        profileRepository.syncMyList()
    }

    override suspend fun NetworkPlaybackSource.removeFromMyList(contentItemId: String) {
        local.update { current -> current + contentItemId }
        try {
            networkManager.removeFromMyList(contentItemId)
            refreshProfile()
        } finally {
            local.update { current -> current - contentItemId }
        }
    }

    override suspend fun NetworkPlaybackSource.addToMyList(
        contentItemId: String,
        segmentParams: SegmentHelper.AddToMyListParams?
    ) {
        local.update { current -> current + contentItemId }
        try {
            networkManager.addToMyList(contentItemId)
            refreshProfile()
            // Analytics fires only after both the add and the sync succeed, and only when params
            // are given.
            segmentParams?.let { segmentHelper.contentAddedToMyList(it) }
        } finally {
            local.update { current -> current - contentItemId }
        }
    }

    override fun NetworkPlaybackSource.applyConfig(scope: CoroutineScope, isCritical: Boolean) {
        sliceScope = scope

        if (isCritical) {
            scope.launch {
                // The exception is caught here, so a failed sync is only logged and does not fail
                // the launched coroutine.
                try {
                    refreshProfile()
                } catch (it: Exception) {
                    AppLogger.INSTANCE.warn(
                        "Slice sync warning: ${it.message}",
                        logTag
                    )
                }
            }
        }
    }

    /**
     * Emits the in-flight id set, kept separate from the synced ids returned by observeKeys.
     */
    override fun observeTags(): StateFlow<Set<String>> = localIds
}
