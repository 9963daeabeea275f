/*
 * Wraps one stored download entity and its episode entities to derive display and status values
 * for a content item. hasEpisodes picks the branch for each getter. With episodes, the text
 * getters read the series fields of downloadEntity, and the time, progress and state getters
 * return fixed values. Without episodes, they read the single entity, and a null entity gives 0,
 * false or an empty string.
 */
package download

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import nz.co.velvevex.database.DownloadEntity

data class DownloadEntityWrapper(
    val contentItemId: String = "",
    val downloadEntity: DownloadEntity?,
    val episodes: MutableList<DownloadEntity> = ArrayList()
) {
    /**
     * Sums episode bytes only. downloadEntity is ignored, so the total is 0 when there are no
     * episodes.
     */
    fun totalSize(): Long {
        var size = 0L
        for (ep in episodes) {
            size += ep.bytesDownloaded

        }
        return size
    }

    fun title(): String? {
        return if (hasEpisodes()) {
            downloadEntity?.seriesId
        } else {
            downloadEntity?.contentItemId
        }
    }

    fun subtitle(): String? {
        return if (!hasEpisodes()) {
            downloadEntity?.thumbnailUrl

        } else {
            downloadEntity?.seriesThumbnailUrl
        }
    }

    fun remainingTime():Int {

        if (!hasEpisodes()) {
            downloadEntity?.let { entity ->
                val duration = entity.durationMs
                val currentPosition = entity.positionMs
                // For example, durationMs 90000 and positionMs 30000 leave 60000 ms, which gives
                // 60 seconds.
                val remainingTime = (duration - currentPosition).toDuration(DurationUnit.MILLISECONDS)
                return remainingTime.inWholeSeconds.toInt()
            }
            return 0
        }
        return 0
    }

    fun artworkUrl(): String {
        return (if (!hasEpisodes()) {
            downloadEntity?.title
        } else {
            downloadEntity?.seriesTitle
        }) ?: ""
    }

    fun progress(): Float {
        if (!hasEpisodes()) {
            // For example, positionMs 30000 over durationMs 120000 gives 0.25; the value is not
            // clamped to any range.
            downloadEntity?.let { entity ->
                return (entity.positionMs / entity.durationMs.toDouble()).toFloat()
            }
            return 0.0F
        }
        return 0.0F
    }

    fun isFullyDownloaded(): Boolean {
        if (!hasEpisodes()) {
            // A null entity makes both sides null and so equal, but the positive-position check
            // then returns false.
            return ((downloadEntity?.positionMs == downloadEntity?.durationMs) && (downloadEntity?.positionMs?:0) > 0)
        }
        return false
    }

    fun hasDownloadedBytes(): Boolean {
        if (!hasEpisodes()) {
            // A position above zero is what counts as having downloaded bytes here.
            return (downloadEntity?.positionMs ?: 0) > 0
        }
        return false
    }

    fun hasEpisodes(): Boolean {
        if (episodes.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Always true with episodes; otherwise true only when positionMs is above zero.
     */
    fun isAvailable(): Boolean {
        return if (!hasEpisodes()) {
            hasDownloadedBytes()
        } else {
            true
        }
    }
}
