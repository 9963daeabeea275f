/*
 * Turns episode records from two GraphQL query result types into one Parcelable value, so either
 * source can be passed between Android components the same way. The factories copy matching
 * fields, keep only the first image URI, and hand the nested tile and offline data to CarouselItem
 * and Offline. writeToParcel and the private Parcel constructor must use the same field order,
 * because the parcel stores no field names.
 */
package nz.co.velvevex.datamapper

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.ScreenQuery

data class EpisodeWrapper(
        val id: String,
        val ldId: String,
        val title: String,
        val description: String?,
        val duration: Int?,
        val seasonNumber: Int?,
        val episodeNumber: Int?,
        val images: String,
        val isComingSoon: Boolean,
        val startDate:  Date?,
        val tile: CarouselItem,
        val offline: Offline

): Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeWrapper> {

            override fun createFromParcel(parcel: Parcel): EpisodeWrapper = EpisodeWrapper(parcel)

            override fun newArray(size: Int): Array<EpisodeWrapper?> = arrayOfNulls(size)
        }

        /**
         * An empty image list gives an empty string rather than null, so images is never null.
         */
        fun fromContentItem(episode: GetContentItemQuery.Episode) = EpisodeWrapper(
                id = episode.id,
                ldId = episode.ldId,
                title = episode.title,
                description = episode.description,
                duration = episode.duration,
                seasonNumber = episode.seasonNumber,
                episodeNumber = episode.episodeNumber,
                images = episode.images.firstOrNull()?.uri ?: "",
                isComingSoon = episode.isComingSoon,
                startDate = episode.start,
                tile = CarouselItem(episode.tile),
                offline = Offline.fromContentItem(episode.offline)

        )

        /**
         * This does the same mapping for the screen query's episode type; only the Offline factory
         * differs, because each query generates its own offline type.
         */
        fun fromScreen(episode: ScreenQuery.Episode) = EpisodeWrapper(
                id = episode.id,
                ldId = episode.ldId,
                title = episode.title,
                description = episode.description,
                duration = episode.duration,
                seasonNumber = episode.seasonNumber,
                episodeNumber = episode.episodeNumber,
                images = episode.images.firstOrNull()?.uri ?: "",
                isComingSoon = episode.isComingSoon,
                startDate = episode.start,
                tile = CarouselItem(episode.tile),
                offline = Offline.fromScreen(episode.offline)

        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is id, ldId, title, description, the three flagged ints, images, the
     * coming-soon flag, the start date, the tile and then offline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(ldId)
        writeString(title)
        writeString(description)
        // Nullable ints are written as a presence flag followed by the value
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (seasonNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seasonNumber)
        }
        if (episodeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeNumber)
        }
        writeString(images)
        // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
        writeInt(if (isComingSoon) 1 else 0)
        writeSerializable(startDate)
        tile.writeToParcel(parcel,flags)
        offline.writeToParcel(parcel,flags)

    }

    /**
     * The !! reads throw NullPointerException if a non-null field was parcelled as null. Each
     * flagged int reads its flag first, so the values 1 then 45 give a duration of 45, and a
     * single 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),

        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
        CarouselItem.CREATOR.createFromParcel(parcel),
        Offline.CREATOR.createFromParcel(parcel)

    )

}
