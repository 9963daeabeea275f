package app.mylist

import analytics.SegmentHelper

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.StateFlow

/**
 * Members with a NetworkPlaybackSource receiver are called from inside a view model that implements
 * this interface by delegation; the suspend ones run in that view model's coroutines.
 */
interface NetworkPlaybackSource {
    fun observeTags(): StateFlow<Set<String>>

    fun observeKeys(): StateFlow<Set<String>>

    // Leaving the flag out passes true.
    fun NetworkPlaybackSource.applyConfig(scope: CoroutineScope, isCritical: Boolean = true)

    suspend fun NetworkPlaybackSource.addToMyList(contentItemId: String, segmentParams: SegmentHelper.AddToMyListParams?)

    suspend fun NetworkPlaybackSource.removeFromMyList(contentItemId: String)

    suspend fun NetworkPlaybackSource.refreshProfile()
}
