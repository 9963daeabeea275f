package nz.co.velvevex.datamapper

import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.type.PlaybackStatus
import nz.co.velvevex.database.DownloadEntity
import kotlin.time.Duration.Companion.milliseconds

fun GetContentItemQuery.Data.toContentItemDetails(): ContentItemDetails {
    val output = contentItem?.let { ContentItemWrapper.fromContentItem(it) }
        ?: ContentItemWrapper.Empty

    return ContentItemDetails(
        contentItem = output,
        contentItemPlaybackInfo = ContentItemPlaybackInfo.fromPlaybackInfo(
            playbackInfo
        )
    )
}

fun DownloadEntity.downloadToContentItemDetails(): ContentItemDetails {
    // Position and remaining time (duration minus position) are truncated to whole minutes, while
    // position keeps whole seconds. For example, duration 45m30s and position 10m20s give
    // 10 minutes watched, 35 remaining and position 620.
    val videoPlaybackInfo = VideoPlaybackInfo(
        numberMinutesWatched = positionMs.milliseconds.inWholeMinutes.toInt(),
        numberMinutesRemaining = (durationMs - positionMs).milliseconds.inWholeMinutes.toInt(),
        status = PlaybackStatus.IN_PROGRESS,
        position = positionMs.milliseconds.inWholeSeconds,
    )

    // A non-empty seriesTitle makes this an episode; a null or empty one falls back to a title.
    val contentItemWrapper = if (seriesTitle.isNullOrEmpty().not()) {
        ContentItemWrapper.Episode(
            data = AsEpisodeWrapper(
                id = contentItemId,
                title = title ?: "",
                productType = null,
                ldId = ldId,
                seasonNumber = seasonNumber,
                rating = rating,
                episodeNumber = episodeNumber,
                duration = durationMs.milliseconds.inWholeMinutes.toInt(),
                videoPlaybackInfo = videoPlaybackInfo,
                series = AsSeriesWrapper(
                    title = seriesTitle,
                    productType = null,
                    genres = genres ?: emptyList(),
                    seasons = null,
                    path = null,
                    rating = rating,
                    isRental = isRental,
                    id = seriesId.orEmpty(),
                    ldId = null,
                    productId = null,
                ),
            ),
        )
    } else {
        ContentItemWrapper.Title(
            data = AsTitleWrapper(
                id = contentItemId,
                title = title ?: "",
                productType = null,
                path = null,
                ldId = ldId,
                genres = genres,
                duration = durationMs.milliseconds.inWholeMinutes.toInt(),
                rating = rating,
                isRental = isRental,
                rentable = null,
                productId = null,
                videoPlaybackInfo = videoPlaybackInfo,
                year = null
            ),
        )
    }

    // With a single item, videoPlaybackInfo and playbackPosition read this download's own
    // position.
    return ContentItemDetails(
        contentItem = contentItemWrapper,
        contentItemPlaybackInfo = ContentItemPlaybackInfo(
            watchable = true,
            episodeToPlay = contentItemId,
            items = listOf(
                ItemWrapper(contentItemId = contentItemId, playbackInfo = videoPlaybackInfo)
            ),
        )
    )
}
