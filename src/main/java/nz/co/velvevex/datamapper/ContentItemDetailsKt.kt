package nz.co.velvevex.datamapper

import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.type.PlaybackStatus
import nz.co.velvevex.database.DownloadEntity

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
    // positionMillis keeps full precision. For example, duration 45m30s and position 10m20s give
    // position 10 and duration 35.
    val videoPlaybackInfo = VideoPlaybackInfo(
        position = position.inWholeMinutes.toInt(),
        duration = (duration.minus(position)).inWholeMinutes.toInt(),
        status = PlaybackStatus.IN_PROGRESS,
        positionMillis = position.inWholeMilliseconds,
    )

    // A non-empty seriesTitle makes this an episode; a null or empty one falls back to a title.
    val contentItemWrapper = if (seriesTitle.isNullOrEmpty().not()) {
        ContentItemWrapper.Episode(
            data = AsEpisodeWrapper(
                id = contentItemId,
                title = title ?: "",
                imageSet = null,
                ldId = ldIdString,
                seasonNumber = season,
                rating = ratingValue,
                episodeNumber = episodeNumber,
                durationValue = duration.inWholeMilliseconds.toInt(),
                playbackInfo = videoPlaybackInfo,
                series = AsSeriesWrapper(
                    title = seriesTitle,
                    synopsis = null,
                    genres = genresList ?: emptyList(),
                    seasons = null,
                    episodes = null,
                    rating = ratingValue,
                    isRental = isRental,
                    id = seriesName,
                    primaryContentAssetId = null,
                    ldImage = null,
                    durationValue = null,
                ),
            ),
        )
    } else {
        ContentItemWrapper.Title(
            data = AsTitleWrapper(
                id = contentItemId,
                title = title ?: "",
                primaryContentAssetId = null,
                ldi = null,
                ldId = ldIdString,
                genres = genresList,
                durationValue = duration.inWholeMilliseconds.toInt(),
                rating = ratingValue,
                isRental = isRental,
                createdAt = null,
                updatedAt = null,
                playbackInfo = videoPlaybackInfo,
                contentProvider = null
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
                ItemWrapper(id = contentItemId, playbackInfo = videoPlaybackInfo)
            ),
        )
    )
}
