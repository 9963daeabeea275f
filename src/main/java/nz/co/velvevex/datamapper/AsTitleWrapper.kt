/*
 * Collects title data from several GraphQL response shapes into one Parcelable value. Each
 * companion factory takes one generated query type and copies the fields that shape carries,
 * filling the rest with null or an empty title. writeToParcel and ParcelCreator.createFromParcel
 * share a hand-written layout: strings and the genre list are written directly, and each nullable
 * number, boolean or nested object is preceded by an int presence flag. Both methods must keep the
 * same field order, or every later field is read from the wrong position.
 */
package nz.co.velvevex.datamapper

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.TemplateQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields

/**
 * A canonical title representation that is populated from a variety of GraphQL response types.
 */
@Keep
data class AsTitleWrapper(
    val id: String,
    val title: String = "",
    val titleTreatment: String? = null,
    val description: String? = null,
    val keyartUri: String? = null,
    val brandOrDistributorLogo: String? = null,
    val productType: String?,
    val path: String?,
    val ldId: String?,
    val genres: List<String>?,
    val duration: Int?,
    val rating: Rating?,
    val isRental: Boolean?,
    val rentable: Boolean?,
    val productId: String?,
    val videoPlaybackInfo: VideoPlaybackInfo? = null,
    val year: Int?,
) : Parcelable {
    companion object {
        /**
         * This is the only mapping that carries video playback info. titleTreatment and
         * brandOrDistributorLogo keep their null defaults. productId is the first product's id, or
         * null when the product list is empty.
         */
        fun fromContentItem(title: GetContentItemQuery.OnTitle) = AsTitleWrapper(
            id = title.id,
            title = title.title,
            description = title.description,
            keyartUri = title.keyart.uri,
            productType = title.productType.rawValue,
            path = title.path,
            ldId = title.ldId,
            genres = title.genres,
            isRental = title.isRental,
            rentable = title.rentable,
            productId = title.products.firstOrNull()?.id,
            videoPlaybackInfo = title.tile.playbackInfo?.let { VideoPlaybackInfo.fromContentPlaybackInfo2(it) },
            rating = title.rating?.let { Rating.fromContentItemRating3(it) },
            year = title.year,
            duration = title.duration,
        )

        /**
         * The title is always empty here. Unlike fromContentItem, an empty products list gives a
         * productId of "" rather than null.
         */
        fun fromTemplateTitle(title: TemplateQuery.Title) = AsTitleWrapper(
            id = title.id,
            title = "",
            productType = null,
            path = title.path,
            ldId = null,
            genres = null,
            duration = null,
            isRental = title.isRental,
            productId = title.products.firstOrNull()?.id ?: "",
            rentable = title.rentable,
            rating = title.rating?.let { Rating.fromTemplateRating(it) },
            brandOrDistributorLogo = null,
            description = null,
            year = null,
            videoPlaybackInfo = null,
        )

        /**
         * requireNotNull throws IllegalArgumentException when the item is not a title, so callers
         * must pass only items whose onTitle is set. The id comes from the title fragment, and an
         * empty products list gives a productId of "".
         */
        fun fromPagedSearchItem(asTitle: PagedSearchQuery.Item) = requireNotNull(asTitle.onTitle).let {
            AsTitleWrapper(
                id = it.id,
                description = it.description,
                productType = it.productType.rawValue,
                keyartUri = it.keyart.uri,
                path = it.path,
                ldId = it.ldId,
                genres = it.genres,
                isRental = it.isRental,
                productId = it.products.firstOrNull()?.id ?: "",
                rentable = it.rentable,
                rating = it.rating?.let { Rating.fromPagedSearchRating1(it) },
                title = "",
                brandOrDistributorLogo = null,
                duration = null,
                year = null,
                videoPlaybackInfo = null,
            )
        }

        /**
         * The id comes from the outer content item, not from onTitle. keyartUri, duration and year
         * stay null even though a title and title treatment are copied.
         */
        fun fromScreenContentItem(asTitle: ScreenQuery.ContentItem) = requireNotNull(asTitle.onTitle).let {
            AsTitleWrapper(
                id = asTitle.id,
                description = it.description,
                title = it.title,
                titleTreatment = it.titleTreatment,
                productType = it.productType.rawValue,
                rating = it.rating?.let { Rating.fromScreenRating4(it) },
                genres = it.genres,
                path = it.path,
                isRental = it.isRental,
                rentable = it.rentable,
                productId = it.products.firstOrNull()?.id ?: "",
                ldId = it.ldId,
                brandOrDistributorLogo = null,
                keyartUri = null,
                duration = null,
                year = null,
                videoPlaybackInfo = null
            )
        }

        /**
         * This mapping copies duration and year along with the title fields, and it leaves
         * productId null when there are no products. Like the other item mappings, it throws if
         * onTitle is null.
         */
        @Suppress("ComplexCondition", "LongMethod")
        fun fromCarouselContentItem(asTitle: CarouselFields.ContentItem) = requireNotNull(asTitle.onTitle).let {
            AsTitleWrapper(
                id = asTitle.id,
                title = it.title,
                titleTreatment = it.titleTreatment,
                description = it.description,
                keyartUri = it.keyart.uri,
                productType = it.productType.rawValue,
                path = it.path,
                ldId = it.ldId,
                genres = it.genres,
                duration = it.duration,
                rating = it.rating?.let { Rating.fromCarouselRating(it) },
                isRental = it.isRental,
                rentable = it.rentable,
                productId = it.products.firstOrNull()?.id,
                brandOrDistributorLogo = null,
                videoPlaybackInfo = null,
                year = it.year,
            )
        }

        /**
         * The title is left empty and titleTreatment keeps its null default, so a UI reading this
         * wrapper only has description and key art. productId is null when there are no products.
         */
        @Suppress("ComplexCondition", "LongMethod")
        fun fromGridContentItem(asTitle: GridFields.ContentItem) = requireNotNull(asTitle.onTitle).let {
            AsTitleWrapper(
                id = asTitle.id,
                description = it.description,
                productType = it.productType.rawValue,
                keyartUri = it.keyart.uri,
                path = it.path,
                ldId = it.ldId,
                genres = it.genres,
                rating = it.rating?.let { Rating.fromGridRating(it) },
                isRental = it.isRental,
                productId = it.products.firstOrNull()?.id,
                rentable = it.rentable,
                title = "",
                brandOrDistributorLogo = null,
                duration = null,
                year = null,
                videoPlaybackInfo = null,
            )
        }

        /**
         * This is the only factory that fills brandOrDistributorLogo. The other factories set it
         * to null or leave it at its default.
         */
        @Suppress("ComplexCondition")
        fun fromHotspotContentItem(asTitle: HotspotFields.ContentItem1) = requireNotNull(asTitle.onTitle).let {
            AsTitleWrapper(
                id = asTitle.id,
                description = it.description,
                productType = it.productType.rawValue,
                path = it.path,
                ldId = it.ldId,
                genres = it.genres,
                title = it.title,
                titleTreatment = it.titleTreatment,
                keyartUri = it.keyart.uri,
                brandOrDistributorLogo = it.brandOrDistributorLogo,
                rating = it.rating?.let { Rating.fromHotspotRating1(it) },
                duration = it.duration,
                isRental = it.isRental,
                rentable = it.rentable,
                productId = it.products.firstOrNull()?.id,
                videoPlaybackInfo = null,
                year = it.year
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AsTitleWrapper> = ParcelCreator()
    }

    /**
     * A return value of 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * writeString and writeStringList accept null, so nullable strings and genres need no flag of
     * their own. The null state travels inside their own encoding.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(titleTreatment)
            writeString(description)
            writeString(keyartUri)
            writeString(brandOrDistributorLogo)
            writeString(productType)
            writeString(path)
            writeString(ldId)
            writeStringList(genres)

            // Primitives don't have a nullable form, so we need to manage the corresponding
            // flag value ourselves.
            duration.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // For example, a duration of 90 writes the ints 1 then 90, while a null
                    // duration writes only 0. The reader checks the flag before it reads a second
                    // int.
                    writeInt(this)
                }
            }

            // Inside apply, `this` is the Rating, so writeToParcel(dest, flags) below calls
            // Rating's own method. That writes its fields inline right after the flag, and
            // parcelableCreator<Rating>() reads them back.
            rating.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
            }

            // Booleans take two ints: true writes 1, 1, false writes 1, 0, and null writes 0
            // alone. The reader turns any non-zero second int back into true.
            isRental.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                }
            }

            rentable.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                }
            }

            writeString(productId)

            // Nested playback info is written inline by its own writeToParcel after a flag of 1,
            // and VideoPlaybackInfo.CREATOR restores it on read.
            videoPlaybackInfo.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
            }

            // The year is the last field written. It must stay last in createFromParcel as well.
            year.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this)
                }
            }
        }
    }

    /**
     * This is the Creator that CREATOR returns. It rebuilds a wrapper from the layout that
     * writeToParcel produces.
     */
    @Suppress("MagicNumber")
    class ParcelCreator : Parcelable.Creator<AsTitleWrapper> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, not in
         * constructor order. So this argument order is the read order and must mirror
         * writeToParcel. The `!!` on id and title holds because both are non-null properties and
         * are therefore never written as null.
         */
        override fun createFromParcel(source: Parcel): AsTitleWrapper {
            return AsTitleWrapper(
                id = source.readString()!!,
                title = source.readString()!!,
                titleTreatment = source.readString(),
                description = source.readString(),
                keyartUri = source.readString(),
                brandOrDistributorLogo = source.readString(),
                productType = source.readString(),
                path = source.readString(),
                ldId = source.readString(),
                genres = source.createStringArrayList(),
                duration = if (source.readInt() == 0) null else source.readInt(),
                rating = if (source.readInt() == 0) null else parcelableCreator<Rating>().createFromParcel(source),
                isRental = if (source.readInt() == 0) null else source.readInt() != 0,
                rentable = if (source.readInt() == 0) null else source.readInt() != 0,
                productId = source.readString(),
                videoPlaybackInfo = if (source.readInt() == 0) null else VideoPlaybackInfo.CREATOR.createFromParcel(source),
                year = if (source.readInt() == 0) null else source.readInt(),
            )
        }

        /**
         * The array is sized by the caller and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AsTitleWrapper>(size)
    }
}
