package app.di2

import app.extensions.OfflineVideoManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to the player's download statuses for the given list.
 */
class ContentListLatestTransform(private val offlineVideoManager: OfflineVideoManager) {

    /**
     * videoIds must be a List, or the cast throws ClassCastException. Its elements are passed on
     * unchecked.
     */
    suspend operator fun invoke(flow: FlowCollector<Any?>, videoIds: Any?) =
        flow.emitAll(offlineVideoManager.observeVideoDownloadStatuses(@Suppress("UNCHECKED_CAST") (videoIds as List<String>)))
}
