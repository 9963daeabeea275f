/*
 * Carries a rental's two countdowns, both in seconds, in a parcelable value. Two factories copy
 * them from the screen query and the carousel fragment shapes.
 */
package nz.co.velvevex.datamapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.CarouselFields

@Parcelize
data class RentalInfoWrapper(
    val secondsLeftToStartWatching: Int,
    val secondsLeftToWatch: Int
) : Parcelable {
    /**
     * The companion is named Factory, so both RentalInfoWrapper.fromScreenQuery and
     * RentalInfoWrapper.Factory.fromScreenQuery resolve. Both fields are non-null Ints, so they
     * are copied without any null handling.
     */
    companion object Factory {
        fun fromScreenQuery(rentalInfo: ScreenQuery.RentalInfo): RentalInfoWrapper {
            return RentalInfoWrapper(
                secondsLeftToStartWatching = rentalInfo.secondsLeftToStartWatching,
                secondsLeftToWatch = rentalInfo.secondsLeftToWatch
            )
        }

        fun fromCarouselFields(rentalInfo: CarouselFields.RentalInfo): RentalInfoWrapper {
            return RentalInfoWrapper(
                secondsLeftToStartWatching = rentalInfo.secondsLeftToStartWatching,
                secondsLeftToWatch = rentalInfo.secondsLeftToWatch
            )
        }
    }
}
