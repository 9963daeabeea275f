/*
 * Converts download rows, episodes with an optional series, and standalone titles into
 * ContentItem, and a ContentItem back into a download row for an account and profile. Minute
 * counts become Duration values, while download rows store milliseconds.
 */
package app.cast

import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import lightbox.graphql.type.PlaybackStatus
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.datamapper.ContentItem
import nz.co.velvevex.datamapper.EpisodeWrapper
import nz.co.velvevex.datamapper.Offline
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.TitleComponentWrapper
import nz.co.velvevex.datamapper.VideoPlaybackInfo

/**
 * Builds an item from a saved download. Offline playback is enabled with no reason, and the
 * watch-minute counts are zero with UNKNOWN__ status. Only the position carries over, truncated to
 * whole seconds, and a null title becomes empty.
 */
fun DownloadEntity.toContentItemFromDownload() = ContentItem(
    id = contentItemId,
    ldId = ldId,
    title = title ?: "",
    seriesId = seriesId,
    seriesTitle = seriesTitle,
    seriesThumbnailUrl = seriesThumbnailUrl,
    seasonNumber = seasonNumber,
    episodeNumber = episodeNumber,
    duration = getDurationMillis(),
    thumbnailUrl = thumbnailUrl,
    genres = genres,
    rating = rating,
    videoPlaybackInfo = VideoPlaybackInfo(
        numberMinutesWatched = 0,
        numberMinutesRemaining = 0,
        status = PlaybackStatus.UNKNOWN__,
        position = getPositionMillis().inWholeSeconds,
    ),
    isRental = isRental,
    offline = Offline(
        enabled = true,
        reason = null,
    ),
)

/**
 * Every series field comes from the optional series and stays null without it. Duration is a
 * minute count, so 42 becomes a 42-minute Duration.
 */
fun EpisodeWrapper.toContentItemFromEpisode(
    series: SeriesComponentWrapper? = null,
) = ContentItem(
    id = id,
    ldId = ldId,
    title = title,
    description = description,
    seriesId = series?.id,
    seriesTitle = series?.title,
    seriesDescription = series?.description,
    seriesThumbnailUrl = series?.keyartUrl,
    seasonNumber = seasonNumber,
    episodeNumber = episodeNumber,
    duration = duration?.let { it.toDuration(DurationUnit.MINUTES) },
    thumbnailUrl = images,
    genres = series?.genres,
    rating = series?.rating,
    videoPlaybackInfo = tile.playbackInfo,
    offline = offline,
)

/**
 * Uses the same minute-to-Duration conversion as episodes. Series fields stay unset, and the
 * caller must supply the rental flag.
 */
fun TitleComponentWrapper.toContentItemFromTitle(
    isRental: Boolean,
) = ContentItem(
    id = id,
    ldId = ldId,
    title = title,
    description = description,
    duration = duration?.let { it.toDuration(DurationUnit.MINUTES) },
    thumbnailUrl = keyartUrl,
    genres = genres,
    rating = rating,
    videoPlaybackInfo = playbackInfo,
    isRental = isRental,
    offline = offline,
)

/**
 * Missing season or episode numbers are stored as 0, and a missing position or duration as 0L. A
 * position of 90 seconds becomes 90000 ms, and createdAt is stamped with the current epoch
 * milliseconds.
 */
fun ContentItem.toDownloadEntity(
    accountId: String,
    profileId: String,
) = DownloadEntity(
    contentItemId = id,
    profileId = profileId,
    accountId = accountId,
    seriesId = seriesId,
    seasonNumber = seasonNumber ?: 0,
    episodeNumber = episodeNumber ?: 0,
    seriesTitle = seriesTitle,
    seriesThumbnailUrl = seriesThumbnailUrl,
    title = title,
    thumbnailUrl = thumbnailUrl,
    rating = rating,
    // the playback position is held in whole seconds
    positionMs = videoPlaybackInfo?.let { it.position.toDuration(DurationUnit.SECONDS).inWholeMilliseconds } ?: 0L,
    durationMs = duration?.inWholeMilliseconds ?: 0L,
    isRental = isRental,
    genres = genres,
    ldId = ldId,
    createdAt = Instant.now().toEpochMilli(),
)
