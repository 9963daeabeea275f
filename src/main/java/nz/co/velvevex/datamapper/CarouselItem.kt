/*
 * Builds one Parcelable carousel tile from four GraphQL tile shapes and copies it in and out of a
 * Parcel by hand. Each secondary constructor fills only what its source offers and sets the rest
 * to null, an empty id or DisplayMode.UNKNOWN__. writeToParcel and
 * CarouselItemCreator.createFromParcel must use the same field order: nine strings, then a 0/1
 * presence marker before each of playbackInfo and rentalInfo, then contentItem via
 * writeParcelable. Changing one side without the other shifts every later read.
 */
package nz.co.velvevex.datamapper

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.extensions.CommonUtils
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.type.DisplayMode

data class CarouselItem(
    val id: String,
    val image: String,
    val circularImage: String? = null,
    val heroImage: String? = null,
    val portraitImage: String? = null,
    val displayMode: DisplayMode,
    val badge: String?,
    val header: String?,
    val subHeader: String?,
    val playbackInfo: VideoPlaybackInfo?,
    val rentalInfo: RentalInfoWrapper?,
    val contentItem: ContentItemWrapper?,

    ) : Parcelable {

    /**
     * Search-landing tiles carry no badge, playback or rental data. The header goes through
     * CommonUtils.normalizeRentalHeader only when it is present.
     */
    constructor(tileItem: SearchLandingQuery.Tile) : this(
        id = tileItem.contentItem.id,
        image = tileItem.image,
        circularImage = null,
        heroImage = null,
        portraitImage = null,
        displayMode = DisplayMode.UNKNOWN__,
        badge = null,
        header = tileItem.header?.let { CommonUtils.normalizeRentalHeader(it) },
        subHeader = null,
        playbackInfo = null,
        rentalInfo = null,
        contentItem = ContentItemWrapper.fromSearchLanding(tileItem.contentItem)
    )

    /**
     * Screen tiles have no content item, so id is an empty string rather than null, which keeps
     * the non-null id contract.
     */
    constructor(tileItem: ScreenQuery.Tile3) : this(
        id = "",
        image = tileItem.image,
        circularImage = null,
        heroImage = null,
        portraitImage = null,
        displayMode = DisplayMode.UNKNOWN__,
        badge = tileItem.badge,
        header = null,
        subHeader = null,
        playbackInfo = tileItem.playbackInfo?.let { VideoPlaybackInfo.fromScreenPlaybackInfo2(it) },
        rentalInfo = null,
        contentItem = null
    )

    /**
     * Only the carousel-fields source fills every field, including display mode, hero and portrait
     * images and rental info.
     */
    constructor(tileItem: CarouselFields.Tile) : this(
        id = tileItem.contentItem.id,
        image = tileItem.image,
        circularImage = tileItem.circularImage,
        heroImage = tileItem.heroImage,
        portraitImage = tileItem.portraitImage,
        displayMode = tileItem.displayMode,
        badge = tileItem.badge,
        header = tileItem.header,
        subHeader = tileItem.subHeader,
        playbackInfo = tileItem.playbackInfo?.let { VideoPlaybackInfo.fromCarouselPlaybackInfo(it) },
        rentalInfo = tileItem.rentalInfo?.let { RentalInfoWrapper.fromCarouselFields(it) },
        contentItem = ContentItemWrapper.fromCarouselFields(tileItem.contentItem)
    )

    /**
     * Like the screen tile, this source has no content item and no display mode, so id stays empty
     * and the mode falls back to UNKNOWN__.
     */
    constructor(tile: GetContentItemQuery.Tile2) : this(
        id = "",
        image = tile.image,
        circularImage = null,
        heroImage = null,
        portraitImage = null,
        displayMode = DisplayMode.UNKNOWN__,
        badge = tile.badge,
        header = null,
        subHeader = null,
        playbackInfo = tile.playbackInfo?.let { VideoPlaybackInfo.fromContentPlaybackInfo1(it) },
        rentalInfo = null,
        contentItem = null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(image)
            writeString(circularImage)
            writeString(heroImage)
            writeString(portraitImage)
            // The enum is written by name so the reader can restore it with valueOf. Renaming a
            // constant makes valueOf throw on a parcel written with the old name.
            writeString(displayMode.name)
            writeString(badge)
            writeString(header)
            writeString(subHeader)
            // The marker tells the reader whether to call the nested creator. For null, only the 0
            // is written and no nested data follows.
            if (playbackInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                playbackInfo.writeToParcel(this, flags)
            }
            if (rentalInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rentalInfo.writeToParcel(this, flags)
            }
            // writeParcelable records the class name, or a null, itself, so no separate presence
            // marker is needed here.
            writeParcelable(contentItem, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselItem> = CarouselItemCreator()
    }

    class CarouselItemCreator : Parcelable.Creator<CarouselItem> {
        override fun createFromParcel(parcel: Parcel): CarouselItem {
            return with(parcel) {
                // The reads mirror writeToParcel exactly. id, image and displayMode were written
                // from non-null values, so the !! holds for parcels written by this class.
                CarouselItem(
                    id = readString()!!,
                    image = readString()!!,
                    circularImage = readString(),
                    heroImage = readString(),
                    portraitImage = readString(),
                    displayMode = DisplayMode.valueOf(readString()!!),
                    badge = readString(),
                    header = readString(),
                    subHeader = readString(),
                    playbackInfo = when (readInt()) {
                        // Any value other than 0 counts as present, which covers the 1 written by
                        // writeToParcel.
                        0 -> null
                        else -> VideoPlaybackInfo.CREATOR.createFromParcel(this)
                    },
                    rentalInfo = when (readInt()) {
                        0 -> null
                        else -> parcelableCreator<RentalInfoWrapper>().createFromParcel(this)
                    },
                    contentItem = readParcelable(CarouselItem::class.java.classLoader)
                )
            }
        }

        /**
         * Returns an all-null array of the requested size, as Parcel needs when reading arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<CarouselItem?> {
            return arrayOfNulls(size)
        }
    }
}
