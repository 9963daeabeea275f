/*
 * Holds whether an item is available offline and an optional reason. It can be built from the
 * offline types of two GraphQL queries and is parcelled as an int flag followed by a nullable
 * string.
 */
package nz.co.velvevex.datamapper

import android.os.Parcel
import android.os.Parcelable
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.ScreenQuery

data class Offline(
    val enabled: Boolean,
    val reason: String?,

): Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Offline> {

            override fun createFromParcel(parcel: Parcel): Offline = Offline(parcel)

            override fun newArray(size: Int): Array<Offline?> = arrayOfNulls(size)
        }

        fun fromContentItem(offline: GetContentItemQuery.Offline) = Offline(
            enabled = offline.enabled,
            reason = offline.reason
        )
        fun fromScreen(offline: ScreenQuery.Offline1) = Offline(
            enabled = offline.enabled,
            reason = offline.reason
        )
    }

    /**
     * This constructor takes ScreenQuery.Offline, while fromScreen takes ScreenQuery.Offline1, and
     * both copy the same two fields.
     */
    constructor(offline: ScreenQuery.Offline) : this(
        enabled = offline.enabled,
        reason = offline.reason
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (enabled) 1 else 0)
        writeString(reason)
    }

    /**
     * It reads in the same order that writeToParcel writes, and reason may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

}
