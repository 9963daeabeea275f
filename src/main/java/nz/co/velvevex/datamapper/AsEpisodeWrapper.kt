/*
 * Builds one parcelable episode value from several GraphQL result shapes: the content item query,
 * the screen query, and the carousel and hotspot fragments. Each factory in the companion copies
 * the fields its source offers and fills the rest with empty or null values, so how complete an
 * instance is depends on which factory made it. The three fragment and screen factories need the
 * item to carry episode data and throw otherwise. Rating, playback info and series are converted
 * through their own mappers.
 */
package nz.co.velvevex.datamapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.HotspotFields

/**
 * Parcelize writes the Parcelable code, so every property type here must itself be parcelable for
 * the class to compile.
 */
@Parcelize
data class AsEpisodeWrapper(
    val id: String,
    val title: String = "",
    val description: String? = null,
    val productType: String?,
    val ldId: String?,
    val seasonNumber: Int?,
    val rating: Rating?,
    val episodeNumber: Int?,
    val duration: Int?,
    val videoPlaybackInfo: VideoPlaybackInfo? = null,
    val series: AsSeriesWrapper?

) : Parcelable {

    companion object {
        /**
         * This is the only factory that fills duration and playback info; a null rating or null
         * tile playback info stays null through the let calls instead of being mapped.
         */
        fun fromOnEpisode(onEpisode: GetContentItemQuery.OnEpisode): AsEpisodeWrapper =
            AsEpisodeWrapper(
                id = onEpisode.id,
                title = onEpisode.title,
                description = onEpisode.description,
                productType = onEpisode.productType.rawValue,
                ldId = onEpisode.ldId,
                seasonNumber = onEpisode.seasonNumber,
                rating = onEpisode.rating?.let { Rating.fromContentItemRating(it) },
                episodeNumber = onEpisode.episodeNumber,
                duration = onEpisode.duration,
                videoPlaybackInfo = onEpisode.tile.playbackInfo?.let {
                    // Playback info is read from the episode's tile, not from the episode itself.
                    VideoPlaybackInfo.fromContentPlaybackInfo(
                        it
                    )
                },
                series = AsSeriesWrapper.fromGetContentItemSeries(onEpisode.series)
            )



        /**
         * The id comes from the outer content item, while episode fields come from its onEpisode
         * part; if that part is null, an IllegalArgumentException is thrown. Title is set to ""
         * and every field except productType, ldId and rating is null.
         */
        fun fromScreenQuery(asEpisode: ScreenQuery.ContentItem): AsEpisodeWrapper {
            val onEpisode = asEpisode.onEpisode
                ?: throw IllegalArgumentException("Required value was null.")
            return AsEpisodeWrapper(
                id = asEpisode.id,
                title = "",
                description = null,
                productType = onEpisode.productType.rawValue,
                ldId = onEpisode.ldId,
                seasonNumber = null,
                rating = onEpisode.rating?.let { Rating.fromScreenRating3(it) },
                episodeNumber = null,
                duration = null,
                videoPlaybackInfo = null,
                series = null
            )
        }


        /**
         * Keeps title, description, season and episode numbers and series from the carousel data;
         * duration and playback info are null because they are not read from this source.
         */
        fun fromCarouselFields(asEpisode: CarouselFields.ContentItem):
                AsEpisodeWrapper {
            val onEpisode = asEpisode.onEpisode
                ?: throw IllegalArgumentException("Required value was null.")
            return AsEpisodeWrapper(
                id = asEpisode.id,
                title = onEpisode.title,
                description = onEpisode.description,
                productType = onEpisode.productType.rawValue,
                ldId = onEpisode.ldId,
                seasonNumber = onEpisode.seasonNumber,
                rating = onEpisode.rating?.let { Rating.fromCarouselRating2(it) },
                episodeNumber = onEpisode.episodeNumber,
                duration = null,
                videoPlaybackInfo = null,
                series = AsSeriesWrapper.fromCarouselSeries(onEpisode.series)
            )
        }


        /**
         * Unlike the carousel mapping, this keeps the description but leaves the title as "", with
         * no season, episode, series or playback data.
         */
        fun fromHotspotFields(asEpisode: HotspotFields.ContentItem1): AsEpisodeWrapper {
            val onEpisode = asEpisode.onEpisode
                ?: throw IllegalArgumentException("Required value was null.")
            return AsEpisodeWrapper(
                id = asEpisode.id,
                title = "",
                description = onEpisode.description,
                productType = onEpisode.productType.rawValue,
                ldId = onEpisode.ldId,
                seasonNumber = null,
                rating = onEpisode.rating?.let { Rating.fromHotspotRating(it) },
                episodeNumber = null,
                duration = null,
                videoPlaybackInfo = null,
                series = null
            )
        }

    }

}
