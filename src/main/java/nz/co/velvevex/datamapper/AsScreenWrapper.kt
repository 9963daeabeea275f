/*
 * Maps content items from screen, search landing, carousel, grid and hotspot results into a small
 * parcelable screen reference made of an id, a path and a brand flag. Each factory takes the id
 * from the outer item and reads the path and flag from its optional onScreen part. None of them
 * throws: a missing onScreen gives an empty path and a false flag.
 */
package nz.co.velvevex.datamapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lightbox.graphql.ScreenQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields

@Parcelize
 data class AsScreenWrapper(
    val id: String,
    val path: String = "",
    val isBrandScreen: Boolean

) : Parcelable {

    companion object {

        /**
         * For an item whose onScreen is null, the result is (id, "", false); when onScreen is
         * present, its path and isBrandScreen values are copied as they are.
         */
        fun fromScreenQuery(asScreen: ScreenQuery.ContentItem): AsScreenWrapper {
            return AsScreenWrapper(
                asScreen.id,
                asScreen.onScreen?.path ?: "",
                asScreen.onScreen?.isBrandScreen ?: false

            )
        }

        /**
         * The brand flag is always false here, whatever the search landing item holds, because it
         * is never read from this source.
         */
        fun fromSearchLandingQuery(asScreen: SearchLandingQuery.ContentItem): AsScreenWrapper {
            return AsScreenWrapper(
                asScreen.id,
                asScreen.onScreen?.path ?: "",
                false

            )
        }

        fun fromCarouselFields(asScreen: CarouselFields.ContentItem): AsScreenWrapper {
            return AsScreenWrapper(
                asScreen.id,
                asScreen.onScreen?.path ?: "",
                asScreen.onScreen?.isBrandScreen ?: false

            )
        }

        fun fromGridFields(asScreen: GridFields.ContentItem): AsScreenWrapper {
            return AsScreenWrapper(
                asScreen.id,
                asScreen.onScreen?.path ?: "",
                asScreen.onScreen?.isBrandScreen ?: false
            )
        }


        fun fromHotspotFields(asScreen: HotspotFields.ContentItem1): AsScreenWrapper {
            return AsScreenWrapper(
                asScreen.id,
                asScreen.onScreen?.path ?: "",
                asScreen.onScreen?.isBrandScreen ?: false

            )
        }
    }


}
