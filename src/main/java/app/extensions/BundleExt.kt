/*
 * Reads a typed Parcelable ArrayList from a Bundle using the reified class.
 */
package app.extensions

import android.os.Bundle
import androidx.core.os.BundleCompat

inline fun <reified T> Bundle.getArrayList(key: String): ArrayList<T>? =
    BundleCompat.getParcelableArrayList(this, key, T::class.java)
