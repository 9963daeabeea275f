/*
 * Holds one season's number, optional year and episode list, built from either a content-item
 * query season or a screen query season, with each episode converted through the matching
 * EpisodeWrapper factory. It also travels between Android components as a Parcelable:
 * writeToParcel writes the fields in a fixed order and SeasonParcelCreator reads them back in that
 * same order, so both sides must change together.
 */
package nz.co.velvevex.datamapper

import android.os.Parcel
import android.os.Parcelable
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.ScreenQuery

data class SeasonComponentWrapper(
    val seasonNumber: Int,
    val year: Int?,
    val episodes: List<EpisodeWrapper>
) : Parcelable {

    companion object {
        fun fromContentSeason(season: GetContentItemQuery.Season): SeasonComponentWrapper =
            SeasonComponentWrapper(
                seasonNumber = season.seasonNumber,
                year = season.year,
                episodes = season.episodes.map { episode ->
                    EpisodeWrapper.fromContentItem(episode)
                }
            )

        fun fromScreenSeason(season: ScreenQuery.Season): SeasonComponentWrapper =
            SeasonComponentWrapper(
                seasonNumber = season.seasonNumber,
                year = season.year,
                episodes = season.episodes.map { episode ->
                    EpisodeWrapper.fromScreen(episode)
                }
            )

        @JvmField
        val CREATOR: Parcelable.Creator<SeasonComponentWrapper> = SeasonParcelCreator()
    }

    class SeasonParcelCreator : Parcelable.Creator<SeasonComponentWrapper> {
        /**
         * Reads the season number, then a year flag where 0 means null and any other value is
         * followed by the year itself, then an episode count and that many episodes via
         * EpisodeWrapper.CREATOR; e.g. ints 3, 1, 2021, 2 give season 3, year 2021 and two
         * episodes read next.
         */
        override fun createFromParcel(parcel: Parcel) =
            SeasonComponentWrapper(
                seasonNumber = parcel.readInt(),
                year = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                episodes = List(parcel.readInt()) { EpisodeWrapper.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<SeasonComponentWrapper?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(seasonNumber)
        // A null year is written as a single 0; otherwise a 1 followed by the value
        val year = year
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
        // The count is written before the episodes so the reader knows how many to read back; each
        // episode then appends its own fields to the same parcel.
        dest.writeInt(episodes.size)
        episodes.forEach { it.writeToParcel(dest, flags) }
    }
}
