/*
 * Holds the data for one series screen, built from a GraphQL screen query's series result. The
 * secondary constructor copies plain fields straight across and turns nested query objects into
 * wrapper types, so callers only ever handle these wrappers.
 */
package nz.co.velvevex.datamapper

import androidx.compose.runtime.Immutable
import app.cast.Identifiable
import app.cast.ActorComponentWrapper
import app.cast.DirectorComponent
import lightbox.graphql.ScreenQuery
import java.util.Date

/**
 * Marking the class immutable tells Compose that an instance never changes after it is built, so
 * every property must stay a val.
 */
@Immutable
data class SeriesComponentWrapper(

    override val id: String,

    val title: String,

    val titleTreatment: String?,

    val brandOrDistributorLogo: String?,

    val keyartUrl: String,

    val description: String?,

    val startDate: Date?,

    val endDate: Date?,

    val genres: List<String>,

    val seasonRangeTag: String?,

    val rating: Rating?,

    val isComingSoon: Boolean,

    val seasons: List<SeasonComponentWrapper>,

    val actors: List<ActorComponentWrapper>,

    val directors: List<DirectorComponent>,

    val isLeavingSoon: Boolean,

    val videoExtras: List<VideoExtraComponentWrapper>,

    val ldId: String,

    ) : Identifiable {

    /**
     * Arguments are positional, so their order must match the primary constructor. seasonRangeTag
     * comes from the tile's subHeader. A null rating stays null. Null actors and directors are
     * dropped before wrapping, so [a, null, b] yields two wrappers. Seasons and video extras are
     * mapped without filtering.
     */
    constructor(series: ScreenQuery.Series) : this(
        series.id,
        series.title,
        series.titleTreatment,
        series.brandOrDistributorLogo,
        series.keyart.uri,
        series.description,
        series.start,
        series.end,
        series.genres,
        series.tile.subHeader,
        series.rating?.let { Rating.fromScreenRating1(it) },
        series.isComingSoon,
        series.seasons.map { SeasonComponentWrapper.fromScreenSeason(it) },
        series.actors.filterNotNull()
            .map { actorObj ->
                ActorComponentWrapper(actorObj)
            },
        series.directors.filterNotNull()
            .map { directorObj -> DirectorComponent(directorObj) },
        series.isLeavingSoon,
        series.videoExtras.map { VideoExtraComponentWrapper(it) },
        series.ldId
    )
}
