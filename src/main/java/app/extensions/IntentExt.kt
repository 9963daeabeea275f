/*
 * Reads a typed Parcelable extra using the reified type's class.
 */
package app.extensions

import android.content.Intent
import androidx.core.content.IntentCompat

inline fun <reified T> Intent.getExtra(name: String) : T? = IntentCompat.getParcelableExtra(this, name, T::class.java)
