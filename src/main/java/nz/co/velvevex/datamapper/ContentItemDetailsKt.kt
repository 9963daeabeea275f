/*
 * Builds ContentItemDetails from two sources: a GraphQL content-item query result, and a stored
 * download record. The download path creates playback info from the stored position and duration.
 * It treats the record as an episode when seriesTitle is non-empty and as a title otherwise. It
 * then exposes a single watchable item keyed by the record's content id.
 */
package nz.co.velvevex.datamapper

import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.type.PlaybackStatus
import nz.co.velvevex.database.DownloadEntity

fun GetContentItemQuery.Data.toContentItemDetails(): ContentItemDetails {
    // A query with no content item still yields details, with an Empty wrapper.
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
    // Minutes are truncated: a position of 150 s and a duration of 600 s give 2 watched and 7
    // remaining (450 s). Status is always IN_PROGRESS. Position is stored in seconds, matching how
    // playbackPosition reads it.
    val videoPlaybackInfo = VideoPlaybackInfo(
        numberMinutesWatched = getPositionMillis().inWholeMinutes.toInt(),
        numberMinutesRemaining = (getDurationMillis().minus(getPositionMillis())).inWholeMinutes.toInt(),
        status = PlaybackStatus.IN_PROGRESS,
        position = getPositionMillis().inWholeSeconds,
    )

    val contentItemWrapper = if (seriesTitle.isNullOrEmpty().not()) {
        // The series is built with seasons = null, so season lists, episode lists and
        // getNextEpisode are empty or null for a downloaded episode.
        ContentItemWrapper.Episode(
            data = AsEpisodeWrapper(
                id = contentItemId,
                title = title ?: "",
                productType = null,
                ldId = ldId,
                seasonNumber = seasonNumber,
                rating = rating,
                episodeNumber = episodeNumber,
                duration = durationMs.toInt(),
                videoPlaybackInfo = videoPlaybackInfo,
                series = AsSeriesWrapper(
                    title = seriesTitle,
                    productType = null,
                    genres = genres ?: emptyList(),
                    seasons = null,
                    ldId = null,
                    rating = rating,
                    isRental = isRental,
                    id = seriesId ?: "",
                    path = null,
                    productId = null,
                ),
            ),
        )
    } else {
        // Genres pass through unchanged and may be null here, whereas the episode branch defaults
        // them to an empty list.
        ContentItemWrapper.Title(
            data = AsTitleWrapper(
                id = contentItemId,
                title = title ?: "",
                productType = null,
                path = null,
                ldId = ldId,
                genres = genres,
                duration = durationMs.toInt(),
                rating = rating,
                isRental = isRental,
                rentable = null,
                productId = null,
                videoPlaybackInfo = videoPlaybackInfo,
                year = null
            ),
        )
    }

    // The single item carries the same videoPlaybackInfo as the wrapper, so
    // ContentItemDetails.videoPlaybackInfo resolves to it.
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
