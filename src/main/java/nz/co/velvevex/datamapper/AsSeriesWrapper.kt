/*
 * Maps series records from several GraphQL query and fragment types into one flat AsSeriesWrapper
 * value and carries it across Android Parcels. Each companion factory reads one generated type,
 * fills the fields that type offers and leaves the rest null, empty or defaulted. Rating
 * conversion goes to the matching Rating factory and seasons to SeasonComponentWrapper.
 * writeToParcel and CREATOR.createFromParcel share one field layout, so both must list fields in
 * the same order with the same presence flags; adding or moving a field means changing both.
 */
package nz.co.velvevex.datamapper

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.TemplateQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields

/**
 * id and genres are non-null and are read back with !!, so the parcel never carries null for them.
 * The other fields may be null, and several default to null so factories can omit them.
 */
data class AsSeriesWrapper(
    val id: String,
    val productType: String?,
    val genres: List<String>,
    val ldId: String?,
    val path: String?,
    val rating: Rating?,
    val isRental: Boolean?,
    val title: String?,
    val titleTreatment: String? = null,
    val keyartUri: String? = null,
    val brandOrDistributorLogo: String? = null,
    val description: String? = null,
    val productId: String?,
    val seasons: List<SeasonComponentWrapper>? = null
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written in constructor order; writeString stores null itself, so these need
        // no separate flag.
        dest.writeString(id)
        dest.writeString(productType)
        dest.writeStringList(genres)
        dest.writeString(ldId)
        dest.writeString(path)
        rating.let { rated ->
            if (rated == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Rating writes its own fields right after the flag, and createFromParcel reads
                // them back with Rating's creator, so both sides depend on Rating's layout.
                rated.writeToParcel(dest, flags)
            }
        }
        // Written as flag then value: null gives [0], true gives [1, 1], false gives [1, 0].
        isRental.let { isSeriesRental ->
            if (isSeriesRental == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isSeriesRental) 1 else 0)
            }
        }
        dest.writeString(title)
        dest.writeString(titleTreatment)
        dest.writeString(keyartUri)
        dest.writeString(brandOrDistributorLogo)
        dest.writeString(description)
        dest.writeString(productId)
        // The layout is flag, count, then each season: two seasons give [1, 2, season0, season1].
        // An empty list gives [1, 0] and reads back as an empty list, not null.
        seasons.let { seriesSeasons ->
            if (seriesSeasons == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(seriesSeasons.size)
                seriesSeasons.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * 0 means no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AsSeriesWrapper> {
            // Reads in exactly the order writeToParcel writes; one mismatch shifts every later
            // value. The !! on id and genres throws NullPointerException if the parcel held null
            // there.
            override fun createFromParcel(parcel: Parcel): AsSeriesWrapper = AsSeriesWrapper(
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { exists ->
                    if (exists == 0) {
                        null
                    } else {
                        // parcelableCreator uses Rating's generated Parcelize creator to read the
                        // fields Rating.writeToParcel wrote.
                        parcelableCreator<Rating>().createFromParcel(parcel)
                    }
                },
                parcel.readInt().let { exists ->
                    if (exists == 0) {
                        null
                    } else {
                        val bool = parcel.readInt()
                        bool != 0
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { exists ->
                    if (exists == 0) {
                        null
                    } else {
                        val seasonsSize = parcel.readInt()
                        // Capacity is presized to the count; a negative count makes the ArrayList
                        // constructor throw IllegalArgumentException.
                        ArrayList<SeasonComponentWrapper>(seasonsSize).apply {
                            var i = 0
                            // Reads exactly seasonsSize entries, so the parcel position ends after
                            // the last season; with 0 the loop does not run.
                            while (i != seasonsSize) {
                                add(SeasonComponentWrapper.CREATOR.createFromParcel(parcel))
                                i++
                            }
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<AsSeriesWrapper?> = arrayOfNulls(size)
        }

        /**
         * Fills only what OnSeries offers: productType is null, genres is empty, and artwork, logo
         * and title treatment default to null. productId is the first product's id, or null when
         * products is null or empty.
         */
        fun fromOnSeries(onSeries: GetContentItemQuery.OnSeries): AsSeriesWrapper {
            return AsSeriesWrapper(
                id = onSeries.id,
                productType = null,
                genres = listOf(),
                ldId = onSeries.ldId,
                path = onSeries.path,
                rating = onSeries.rating?.let { ratingWrapper -> Rating.fromContentItemRating4(ratingWrapper) },
                isRental = onSeries.isRental,
                title = onSeries.title,
                description = onSeries.description,
                productId = onSeries.products?.firstOrNull()?.id
            )
        }

        /**
         * Template series carry no ldId, title or description, so those stay null; the rating goes
         * through the template-specific Rating factory.
         */
        fun fromTemplateSeries(series: TemplateQuery.Series): AsSeriesWrapper {
            return AsSeriesWrapper(
                id = series.id,
                productType = null,
                genres = listOf(),
                ldId = null,
                path = series.path,
                rating = series.rating?.let { ratingWrapper -> Rating.fromTemplateRating1(ratingWrapper) },
                isRental = series.isRental,
                title = null,
                description = null,
                productId = series.products?.firstOrNull()?.id
            )
        }

        fun fromPagedSearchItem(asSeries: PagedSearchQuery.Item): AsSeriesWrapper {
            // requireNotNull throws IllegalArgumentException when the item is not a series, so
            // callers must route only series items here.
            val onSeries = requireNotNull(asSeries.onSeries)
            // Both id and productId come from onSeries.id here, rather than from the outer item
            // and the products list as in the other fragment factories.
            return AsSeriesWrapper(
                onSeries.id,
                onSeries.productType.rawValue,
                onSeries.genres,
                onSeries.ldId,
                onSeries.path,
                onSeries.rating?.let { Rating.fromPagedSearchRating(it) },
                onSeries.isRental,
                onSeries.title,
                onSeries.titleTreatment,
                onSeries.keyart.uri,
                description = onSeries.description,
                productId = onSeries.id
            )
        }

        fun fromScreenContentItem(asSeries: ScreenQuery.ContentItem): AsSeriesWrapper {
            // There is no requireNotNull here: a missing onSeries still yields a wrapper holding
            // the item id, empty genres and null series fields. title and description are empty
            // strings rather than null, and productId is null.
            val onSeries = asSeries.onSeries
            return AsSeriesWrapper(
                asSeries.id,
                onSeries?.productType?.rawValue,
                onSeries?.genres ?: listOf(),
                onSeries?.ldId,
                onSeries?.path,
                onSeries?.rating?.let { Rating.fromScreenRating5(it) },
                onSeries?.isRental,
                title = "",
                description = "",
                productId = null
            )
        }

        fun fromCarouselContentItem(asSeries: CarouselFields.ContentItem): AsSeriesWrapper {
            // id comes from the outer item, not onSeries. keyart is read without a safe call, so
            // the fragment's keyart type is non-null.
            val onSeries = requireNotNull(asSeries.onSeries)
            return AsSeriesWrapper(
                asSeries.id,
                onSeries.productType.rawValue,
                onSeries.genres,
                onSeries.ldId,
                onSeries.path,
                onSeries.rating?.let { Rating.fromCarouselRating1(it) },
                onSeries.isRental,
                onSeries.title,
                onSeries.titleTreatment,
                onSeries.keyart.uri,
                description = onSeries.description,
                productId = onSeries.products?.firstOrNull()?.id
            )
        }

        fun fromGridContentItem(asSeries: GridFields.ContentItem): AsSeriesWrapper {
            // This matches the carousel mapping except that the grid-specific Rating factory
            // converts the rating.
            val onSeries = requireNotNull(asSeries.onSeries)
            return AsSeriesWrapper(
                asSeries.id,
                onSeries.productType.rawValue,
                onSeries.genres,
                onSeries.ldId,
                onSeries.path,
                onSeries.rating?.let { Rating.fromGridRating1(it) },
                onSeries.isRental,
                onSeries.title,
                onSeries.titleTreatment,
                onSeries.keyart.uri,
                description = onSeries.description,
                productId = onSeries.products?.firstOrNull()?.id
            )
        }

        fun fromHotspotContentItem(asSeries: HotspotFields.ContentItem1): AsSeriesWrapper {
            // This is the only factory that fills brandOrDistributorLogo. Its positional arguments
            // follow the constructor order through description.
            val onSeries = requireNotNull(asSeries.onSeries)
            return AsSeriesWrapper(
                asSeries.id,
                onSeries.productType.rawValue,
                onSeries.genres,
                onSeries.ldId,
                onSeries.path,
                onSeries.rating?.let { Rating.fromHotspotRating2(it) },
                onSeries.isRental,
                onSeries.title,
                onSeries.titleTreatment,
                onSeries.keyart.uri,
                onSeries.brandOrDistributorLogo,
                onSeries.description,
                productId = onSeries.products?.firstOrNull()?.id
            )
        }

        /**
         * This is the only factory that sets seasons, converting each one through
         * SeasonComponentWrapper.fromContentSeason. An empty season list gives an empty list,
         * which parcels differently from null.
         */
        fun fromGetContentItemSeries(asSeries: GetContentItemQuery.Series): AsSeriesWrapper {
            return AsSeriesWrapper(
                asSeries.id,
                asSeries.productType.rawValue,
                asSeries.genres,
                asSeries.ldId,
                asSeries.path,
                asSeries.rating?.let { Rating.fromContentItemRating1(it) },
                asSeries.isRental,
                asSeries.title,
                description = asSeries.description,
                productId = asSeries.products?.firstOrNull()?.id,
                seasons = asSeries.seasons.map { SeasonComponentWrapper.fromContentSeason(it) }
            )
        }

        /**
         * ldId and rating are fixed to null and isRental to false, so the parcel stores isRental
         * as present with value 0, giving [1, 0].
         */
        fun fromCarouselSeries(asSeries: CarouselFields.Series): AsSeriesWrapper {
            return AsSeriesWrapper(
                asSeries.id,
                asSeries.productType.rawValue,
                asSeries.genres,
                null,
                asSeries.path,
                null,
                false,
                asSeries.title,
                asSeries.titleTreatment,
                asSeries.keyart.uri,
                description = asSeries.description,
                productId = asSeries.products?.firstOrNull()?.id
            )
        }
    }
}
