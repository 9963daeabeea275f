package app.extensions

import android.os.Bundle

/**
 * Reified, so the element class is passed without an explicit Class argument.
 */
inline fun <reified T> Bundle.getArrayList(key: String): ArrayList<T>? =
    s2.d_2.d(this, key, T::class.java)
