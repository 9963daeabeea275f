/*
 * Wraps one content item (a title, an episode, a trailer or Empty) together with its playback
 * info, and derives display and navigation values by branching on the wrapper's subtype. Cases
 * that don't apply fall back to "", an empty list, 0 or null rather than throwing. Episode values
 * come from the episode's nested series and its seasons, with seasons matched by seasonNumber.
 * Every getter recomputes its value on each access, so nothing is cached or shared between calls.
 */
package nz.co.velvevex.datamapper

import androidx.compose.runtime.Stable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * With all defaults this is the Empty wrapper with no playback items, which is the same value as
 * EMPTY.
 */
@Stable
data class ContentItemDetails(
    val contentItem: ContentItemWrapper = ContentItemWrapper.Empty,
    val contentItemPlaybackInfo: ContentItemPlaybackInfo = ContentItemPlaybackInfo(),
) {

    @Stable
    val isTitle: Boolean
        get() = contentItem is ContentItemWrapper.Title

    /**
     * Reads the rental flag: a title uses its own isRental, and an episode uses its series' flag.
     * A missing flag or series gives false, and trailers and Empty are always false.
     */
    @Stable
    val isWatchable: Boolean
        get() = when (contentItem) {
            is ContentItemWrapper.Title -> contentItem.data.isRental?:false
            is ContentItemWrapper.Episode -> contentItem.data.series?.isRental ?: false
            else -> false
        }

    fun isEpisode(): Boolean = contentItem is ContentItemWrapper.Episode

    fun isTrailer(): Boolean = contentItem is ContentItemWrapper.Trailer

    /**
     * Yields the item's id, not its title; Empty gives "".
     */
    @Stable
    val displayName: String
        get() = when (contentItem) {
            is ContentItemWrapper.Title -> contentItem.data.id
            is ContentItemWrapper.Episode -> contentItem.data.id
            is ContentItemWrapper.Trailer -> contentItem.id
            else -> ""
        }

    // Ids of the episodes in the current episode's season
    @Stable
    val episodeTitles: List<String>
        get() = when (contentItem) {
            is ContentItemWrapper.Episode -> {
                // If several seasons share this number, the first one in list order wins; no match
                // gives an empty list.
                val currentSeason = contentItem.data.seasonNumber
                contentItem.data.series?.seasons
                    ?.firstOrNull { it.seasonNumber == currentSeason }
                    ?.episodes?.map { it.id } ?: emptyList()
            }
            else -> emptyList()
        }

    // Ids of the episodes in the season that contains the given episode
    fun getSeasonEpisodeTitles(contentItemId: String): List<String> =
        when (contentItem) {
            is ContentItemWrapper.Episode -> {
                val seasons = contentItem.data.series?.seasons
                // The season is taken from the matching episode's own seasonNumber, not from the
                // season that contains it. An unknown id leaves episodeSeason null, so the next
                // lookup can only match a season whose number is also null.
                val episodeSeason = seasons?.asSequence()
                    ?.flatMap { it.episodes }
                    ?.firstOrNull { it.id == contentItemId }
                    ?.seasonNumber
                seasons?.firstOrNull { it.seasonNumber == episodeSeason }
                    ?.episodes?.map { it.id } ?: emptyList()
            }
            else -> emptyList()
        }


    /**
     * 0 is returned both for non-episodes and for an episode with no number, so callers can't tell
     * these apart.
     */
    fun getEpisodeNumber(): Int {
        return when (contentItem) {
            is ContentItemWrapper.Episode -> contentItem.data.episodeNumber ?:0
            else ->  0
        }
    }

    /**
     * An episode has no genres of its own here and reports its series' genres.
     */
    fun getGenres(): List<String> =
        when (contentItem) {
            is ContentItemWrapper.Title -> contentItem.data.genres ?: emptyList()
            is ContentItemWrapper.Episode -> contentItem.data.series?.genres ?: emptyList()
            else -> emptyList()
        }

    /**
     * The subtitle is the ldId field; trailers and Empty have none.
     */
    fun getSubtitle(): String? =
        when (contentItem) {
            is ContentItemWrapper.Title -> contentItem.data.ldId
            is ContentItemWrapper.Episode -> contentItem.data.ldId
            else -> null
        }

    fun getTitle(): String =
        when (contentItem) {
            is ContentItemWrapper.Title -> contentItem.data.title
            is ContentItemWrapper.Episode -> contentItem.data.title
            is ContentItemWrapper.Trailer -> contentItem.title
            else -> ""
        }

    // The episode following the current one across all seasons of the series
    fun getNextEpisode(): EpisodeWrapper? {
        return when (contentItem) {
            is ContentItemWrapper.Episode -> {
                // Seasons are flattened in list order, so the following element may be the first
                // episode of the next season. Example: seasons [1: E1, E2] and [2: E1] with
                // current S1E2 give index 1, and the result is S2E1. The last episode, or a
                // current episode that isn't found, yields null. The sequence is lazy, so the
                // flatMap runs again for elementAtOrNull.
                val currentSeason = contentItem.data.seasonNumber
                val currentEpisode = contentItem.data.episodeNumber
                val episodes = contentItem.data.series?.seasons?.asSequence()
                    ?.flatMap { it.episodes } ?: emptySequence()
                val index = episodes.indexOfFirst {
                    it.seasonNumber == currentSeason && it.episodeNumber == currentEpisode
                }
                if (index >= 0) episodes.elementAtOrNull(index + 1) else null
            }
            else -> null
        }
    }

    fun getRating(): Rating? {
        return when (contentItem) {
            is ContentItemWrapper.Title -> contentItem.data.rating
            is ContentItemWrapper.Episode -> contentItem.data.rating
            else -> null
        }
    }


    /**
     * Non-episodes and episodes without a season number both report 0.
     */
    @Stable
    val seasonNumber: Int
        get() = when (contentItem) {
            is ContentItemWrapper.Episode -> contentItem.data.seasonNumber ?: 0
            else -> 0
        }

    @Stable
    val seasons: List<SeasonComponentWrapper>
        get() = when (contentItem) {
            is ContentItemWrapper.Episode -> contentItem.data.series?.seasons ?: emptyList()
            else -> emptyList()
        }

    @Stable
    val seriesId: String
        get() = when (contentItem) {
            is ContentItemWrapper.Episode -> contentItem.data.series?.id ?: ""
            else -> ""
        }

    @Stable
    val seriesTitle: String
        get() = when (contentItem) {
            is ContentItemWrapper.Episode -> contentItem.data.series?.title ?: ""
            else -> ""
        }

    /**
     * Returns the same value as seriesTitle.
     */
    @Stable
    val seriesName: String
        get() = when (contentItem) {
            is ContentItemWrapper.Episode -> contentItem.data.series?.title ?: ""
            else -> ""
        }

    /**
     * Only the first playback item is used, and any later items are ignored.
     */
    @Stable
    val videoPlaybackInfo: VideoPlaybackInfo?
        get() = contentItemPlaybackInfo.items.firstOrNull()?.playbackInfo

    /**
     * The position is read as whole seconds, so 90 becomes 1m30s; missing info gives ZERO.
     */
    @Stable
    val playbackPosition: Duration
        get() = videoPlaybackInfo?.position?.seconds ?: Duration.ZERO

    companion object {
        @Suppress("Unused")
        @JvmField
        val EMPTY = ContentItemDetails()
    }
}
