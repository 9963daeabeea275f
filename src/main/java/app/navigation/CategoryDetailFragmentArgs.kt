/*
 * Holds the one required string argument for the category detail screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "contentItemId". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Neither reader falls back to
 * a default: a missing key or a null value throws IllegalArgumentException instead of producing an
 * instance.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryDetailFragmentArgs(
    val contentItemId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contentItemId", this.contentItemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contentItemId", this.contentItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
            // Set before any read, so that unparcelling the Bundle's contents uses the class
            // loader that loaded this class.
            bundle.classLoader = CategoryDetailFragmentArgs::class.java.classLoader
            val hasContentItemId = bundle.containsKey("contentItemId")
            // An absent key and a key present with a null value fail with different messages, so
            // callers can tell the two cases apart.
            if (hasContentItemId) {
                val string = bundle.getString("contentItemId")
                if (string != null) {
                    return CategoryDetailFragmentArgs(string)
                } else {
                    throw IllegalArgumentException("Argument \"contentItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentItemId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryDetailFragmentArgs {
            // Applies the same two checks as fromBundle, without the class loader step.
            val hasContentItemId = savedStateHandle.contains("contentItemId")
            if (hasContentItemId) {
                val string = savedStateHandle.get<String>("contentItemId")
                if (string != null) {
                    return CategoryDetailFragmentArgs(string)
                } else {
                    throw IllegalArgumentException("Argument \"contentItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentItemId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
