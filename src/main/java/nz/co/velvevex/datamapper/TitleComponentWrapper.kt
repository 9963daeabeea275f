/*
 * Converts a screen query's title record into one UI model that holds display text, artwork,
 * availability dates, cast, extras, rental data and playback data. The secondary constructor does
 * all the mapping. Nested records are handed to the wrapper types' own constructors or factories,
 * so each part of the conversion lives with its target type. Instances are built once per query
 * result and then only read.
 */
package nz.co.velvevex.datamapper

import androidx.compose.runtime.Immutable
import app.cast.ActorComponentWrapper
import app.cast.DirectorComponent
import app.cast.Identifiable
import java.util.Date
import lightbox.graphql.ScreenQuery

@Immutable
data class TitleComponentWrapper(
    override val id: String,
    val ldId: String,
    val title: String,
    val titleTreatment: String?,
    val brandOrDistributorLogo: String?,
    val keyartUrl: String,
    val description: String?,
    val genres: List<String>,
    val rating: Rating?,
    val duration: Int?,
    val year: Int?,
    val offline: Offline,
    val isComingSoon: Boolean,
    val startDate: Date?,
    val isLeavingSoon: Boolean,
    val endDate: Date?,
    val actors: List<ActorComponentWrapper>,
    val directors: List<DirectorComponent>,
    val videoExtras: List<VideoExtraComponentWrapper>,
    val rentalInfo: RentalInfoWrapper?,
    val playbackInfo: VideoPlaybackInfo?,
) : Identifiable {

    /**
     * Nullable nested records (rating, rental, playback) go through let, so they convert only when
     * present and otherwise stay null. Keyart and tile are read without null checks. Playback
     * comes from the title's tile, not the title itself. Extras map one-to-one with no filtering.
     */
    constructor(titleFields: ScreenQuery.Title) : this(
        id = titleFields.id,
        ldId = titleFields.ldId,
        title = titleFields.title,
        titleTreatment = titleFields.titleTreatment,
        brandOrDistributorLogo = titleFields.brandOrDistributorLogo,
        keyartUrl = titleFields.keyart.uri,
        description = titleFields.description,
        genres = titleFields.genres,
        rating = titleFields.rating?.let { Rating.fromScreenRating(it) },
        duration = titleFields.duration,
        year = titleFields.year,
        offline = Offline(titleFields.offline),
        isComingSoon = titleFields.isComingSoon,
        startDate = titleFields.start,
        isLeavingSoon = titleFields.isLeavingSoon,
        endDate = titleFields.end,
        // null cast entries are skipped
        actors = titleFields.actors.mapNotNull { actor ->
            ActorComponentWrapper(actor ?: return@mapNotNull null)
        },
        directors = titleFields.directors.mapNotNull { director ->
            DirectorComponent(director ?: return@mapNotNull null)
        },
        videoExtras = titleFields.videoExtras.map { videoExtra ->
            VideoExtraComponentWrapper(videoExtra)
        },
        rentalInfo = titleFields.rentalInfo?.let { RentalInfoWrapper.fromScreenQuery(it) },
        playbackInfo = titleFields.tile.playbackInfo?.let { VideoPlaybackInfo.fromScreenPlaybackInfo(it) },
    )
}
