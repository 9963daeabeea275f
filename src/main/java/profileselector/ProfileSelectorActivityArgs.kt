/*
 * Carries one boolean navigation argument, showEditButton, and converts it to and from a Bundle or
 * a SavedStateHandle under the same key. A missing key yields false on both read paths, while the
 * SavedStateHandle path also rejects a stored null.
 */
package profileselector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileSelectorActivityArgs(
    val showEditButton: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showEditButton", this.showEditButton)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showEditButton"] = this.showEditButton
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSelectorActivityArgs {
            bundle.classLoader = ProfileSelectorActivityArgs::class.java.classLoader
            val __showEditButton : Boolean
            if (bundle.containsKey("showEditButton")) {
                __showEditButton = bundle.getBoolean("showEditButton")
            } else {
                __showEditButton = false
            }
            return ProfileSelectorActivityArgs(__showEditButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileSelectorActivityArgs {
            // Nullable because reading the handle returns a nullable value, and the null check
            // below narrows it before it reaches the constructor.
            val __showEditButton : Boolean?
            if (savedStateHandle.contains("showEditButton")) {
                __showEditButton = savedStateHandle["showEditButton"]
                // A key that is present but holds null is rejected rather than defaulted, so
                // handle["showEditButton"] = null makes this call throw.
                if (__showEditButton == null) {
                    throw IllegalArgumentException("Argument \"showEditButton\" of type boolean does not support null values")
                }
            } else {
                __showEditButton = false
            }
            return ProfileSelectorActivityArgs(__showEditButton)
        }
    }
}
