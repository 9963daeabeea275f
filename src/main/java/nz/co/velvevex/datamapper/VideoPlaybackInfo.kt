/*
 * Normalises playback progress from several generated GraphQL types into one value holding watched
 * and remaining minutes, a status and a position. The content-item mappers copy the source
 * position as a Long, while the screen and carousel mappers leave position at its default. Helpers
 * derive total minutes and the watched fraction. The object is parcelled as two ints, the status
 * enum's name and the position long, and VideoPlaybackInfoParcelCreator reads them back in that
 * same order.
 */
package nz.co.velvevex.datamapper

import android.os.Parcel
import android.os.Parcelable
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.type.PlaybackStatus

data class VideoPlaybackInfo(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
    // Defaults to the unset-time marker (Long.MIN_VALUE + 1)
    val position: Long = -9223372036854775807L
) : Parcelable {

    companion object {
        /**
         * This mapper and the three content mappers after it differ only in their input type,
         * because each generated class is a distinct type even with the same fields.
         */
        fun fromContentPlaybackInfo1(playbackInfo: GetContentItemQuery.PlaybackInfo1): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status,
                position = playbackInfo.position.toLong()
            )

        fun fromContentPlaybackInfo2(playbackInfo: GetContentItemQuery.PlaybackInfo2): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status,
                position = playbackInfo.position.toLong()
            )

        fun fromContentPlaybackInfo4(playbackInfo: GetContentItemQuery.PlaybackInfo4): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status,
                position = playbackInfo.position.toLong()
            )

        fun fromContentPlaybackInfo(playbackInfo: GetContentItemQuery.PlaybackInfo): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status,
                position = playbackInfo.position.toLong()
            )

        /**
         * Screen and carousel sources supply no position here, so the result keeps the default
         * marker from the constructor.
         */
        fun fromScreenPlaybackInfo1(playbackInfo: ScreenQuery.PlaybackInfo1): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status
            )

        fun fromScreenPlaybackInfo2(playbackInfo: ScreenQuery.PlaybackInfo2): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status
            )

        fun fromScreenPlaybackInfo3(playbackInfo: ScreenQuery.PlaybackInfo3): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status
            )

        fun fromScreenPlaybackInfo(playbackInfo: ScreenQuery.PlaybackInfo): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status
            )

        fun fromCarouselPlaybackInfo(playbackInfo: CarouselFields.PlaybackInfo): VideoPlaybackInfo =
            VideoPlaybackInfo(
                numberMinutesWatched = playbackInfo.numberMinutesWatched,
                numberMinutesRemaining = playbackInfo.numberMinutesRemaining,
                status = playbackInfo.status
            )

        @JvmField
        val CREATOR: Parcelable.Creator<VideoPlaybackInfo> = VideoPlaybackInfoParcelCreator()
    }

    class VideoPlaybackInfoParcelCreator : Parcelable.Creator<VideoPlaybackInfo> {
        /**
         * The status is restored with PlaybackStatus.valueOf on the stored name. A null string
         * throws NullPointerException through !!, and a name not in the enum throws
         * IllegalArgumentException. Fields must be read in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) =
            VideoPlaybackInfo(
                numberMinutesWatched = parcel.readInt(),
                numberMinutesRemaining = parcel.readInt(),
                status = PlaybackStatus.valueOf(parcel.readString()!!),
                position = parcel.readLong()
            )

        override fun newArray(size: Int): Array<VideoPlaybackInfo?> = arrayOfNulls(size)
    }

    /**
     * Sums the two counts; e.g. 20 watched and 25 remaining give 45.
     */
    fun getTotalMinutes() = numberMinutesWatched + numberMinutesRemaining

    /**
     * The float conversion happens before dividing, so 20 of 45 gives about 0.444 rather than
     * integer 0. When both counts are 0 the result is NaN.
     */
    fun getWatchedFraction() = numberMinutesWatched.toFloat() / getTotalMinutes()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberMinutesWatched)
        dest.writeInt(numberMinutesRemaining)
        // The enum is written by name, not ordinal, and createFromParcel turns it back with
        // valueOf.
        dest.writeString(status.name)
        dest.writeLong(position)
    }
}
