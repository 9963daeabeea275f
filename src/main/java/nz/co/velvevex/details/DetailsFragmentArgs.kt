/*
 * Carries the four arguments of the details screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys itemId, itemPath, productId and season. toBundle and
 * toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read them back.
 * Both readers throw IllegalArgumentException when any of the three string keys is missing or
 * holds null. Season falls back to 0 when its key is absent. Because the data class compares all
 * four fields, a round trip through either pair yields an instance equal to the one written.
 */
package nz.co.velvevex.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Season defaults to 0, the same value both readers use when the season key is absent.
 */
data class DetailsFragmentArgs(
    val itemId: String,
    val itemPath: String,
    val productId: String,
    val season: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read in fromBundle and fromSavedStateHandle, or
        // reading back fails with a missing-argument exception.
        result.putString("itemId", this.itemId)
        result.putString("itemPath", this.itemPath)
        result.putString("productId", this.productId)
        // putInt stores a primitive, so a bundle made here always contains season and fromBundle
        // never needs its default for it.
        result.putInt("season", this.season)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemId", this.itemId)
        result.set("itemPath", this.itemPath)
        result.set("productId", this.productId)
        result.set("season", this.season)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The class loader is set before any read, so values from a parcelled bundle are
            // instantiated with this class's loader.
            bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null are reported as two distinct errors, and both
            // throw.
            val __itemId : String?
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getString("itemId")
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            val __itemPath : String?
            if (bundle.containsKey("itemPath")) {
                __itemPath = bundle.getString("itemPath")
                if (__itemPath == null) {
                    throw IllegalArgumentException("Argument \"itemPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemPath\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // Season is read only when its key exists. For example, a bundle without season gives
            // 0, and one holding season = 3 gives 3.
            return DetailsFragmentArgs(__itemId, __itemPath, __productId,
                    if (bundle.containsKey("season"))
                        bundle.getInt("season") else
                        0)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
            val __itemId : String?
            if (savedStateHandle.contains("itemId")) {
                // The indexed get is typed by the String? target, so a null stored under the key
                // reaches the check below.
                __itemId = savedStateHandle["itemId"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            val __itemPath : String?
            if (savedStateHandle.contains("itemPath")) {
                __itemPath = savedStateHandle["itemPath"]
                if (__itemPath == null) {
                    throw IllegalArgumentException("Argument \"itemPath\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemPath\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // Season is held as a nullable Int because the handle can map the key to null. A
            // missing key yields 0, but a key present with null throws below.
            val __season : Int?
            __season = if (savedStateHandle.contains("season")) {
                savedStateHandle["season"]
            } else {
                0
            }
            if (__season == null) {
                throw IllegalArgumentException("Argument \"season\" of type integer does not support null values")
            }
            return DetailsFragmentArgs(__itemId, __itemPath, __productId, __season)
        }
    }
}
