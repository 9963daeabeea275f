/*
 * A navigation menu entry that can be parcelled. Its path, name and screen id are written and read
 * in that same order, and a null string read back fails at once.
 */
package com.brightcove.commonfilms.home

import android.os.Parcel
import android.os.Parcelable

data class HomeTopMenu(val path: String, val name: String, val screenId: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(name)
        out.writeString(screenId)
    }

    class Creator: Parcelable.Creator<HomeTopMenu> {
        override fun createFromParcel(source: Parcel): HomeTopMenu {
            return HomeTopMenu(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeTopMenu?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTopMenu> = Creator()
    }
}
