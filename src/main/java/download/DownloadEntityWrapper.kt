package download

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import nz.co.velvevex.database.DownloadEntity

data class DownloadEntityWrapper(
    val id: String = "",
    val downloadItem: DownloadEntity?,
    val epsItems: List<DownloadEntity> = ArrayList()
) {
    /**
     * Sums episode bytes only. downloadItem is ignored, so the total is 0 when there are no
     * episodes.
     */
    fun totalSize(): Long {
        var size = 0L
        for (ep in epsItems) {
            size += ep.bytesDownloadedValue

        }
        return size
    }

    fun title(): String? {
        return if (hasEpisodes()) {
            downloadItem?.series
        } else {
            downloadItem?.contentItemId
        }
    }

    fun subtitle(): String? {
        return if (!hasEpisodes()) {
            downloadItem?.thumbnailUrl

        } else {
            downloadItem?.seriesThumbnail
        }
    }

    fun remainingTime():Int {

        if (!hasEpisodes()) {
            downloadItem?.let { entity ->
                val duration = entity.durationMsRaw
                val currentPosition = entity.positionMsRaw
                // For example, 90000 ms duration minus 30000 ms position gives 60 seconds. It goes
                // negative if position exceeds duration.
                val remainingTime = (duration - currentPosition).toDuration(DurationUnit.MILLISECONDS)
                return remainingTime.inWholeSeconds.toInt()
            }
            return 0
        }
        return 0
    }

    fun artworkUrl(): String {
        return (if (!hasEpisodes()) {
            downloadItem?.title
        } else {
            downloadItem?.seriesName
        }) ?: ""
    }

    fun progress(): Float {
        if (!hasEpisodes()) {
            downloadItem?.let { entity ->
                return (entity.positionMsRaw / entity.durationMsRaw.toDouble()).toFloat()
            }
            return 0.0F
        }
        return 0.0F
    }

    fun isFullyDownloaded(): Boolean {
        if (!hasEpisodes()) {
            // The position > 0 term stops two nulls, or two zeros, from counting as downloaded.
            return ((downloadItem?.positionMsRaw == downloadItem?.durationMsRaw) && (downloadItem?.positionMsRaw?:0) > 0)
        }
        return false
    }

    fun hasDownloadedBytes(): Boolean {
        if (!hasEpisodes()) {
            return (downloadItem?.positionMsRaw ?: 0) > 0
        }
        return false
    }

    fun hasEpisodes(): Boolean {
        if (epsItems.isNotEmpty()) {
            return true
        }
        return false
    }

    fun isAvailable(): Boolean {
        return if (!hasEpisodes()) {
            hasDownloadedBytes()
        } else {
            true
        }
    }
}
