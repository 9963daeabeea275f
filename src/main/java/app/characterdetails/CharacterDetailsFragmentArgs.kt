/*
 * Holds the single itemPath argument for the character details screen and converts it to and from
 * a Bundle and a SavedStateHandle. Both readers require the key and a non-null string and throw
 * IllegalArgumentException otherwise, so the key the writers use must stay in step with them.
 */
package app.characterdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CharacterDetailsFragmentArgs(
    val itemPath: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("itemPath", this.itemPath)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemPath", this.itemPath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CharacterDetailsFragmentArgs {
            // Sets the loader the bundle uses if it has to unparcel its contents before the
            // lookup.
            bundle.setClassLoader(CharacterDetailsFragmentArgs::class.java.classLoader)
            // The key check comes first so that a missing argument and an explicit null fail with
            // different messages.
            if (!bundle.containsKey("itemPath")) {
                throw IllegalArgumentException("Required argument \"itemPath\" is missing and does not have an android:defaultValue")
            }
            val itemPath = bundle.getString("itemPath")
                ?: throw IllegalArgumentException("Argument \"itemPath\" is marked as non-null but was passed a null value.")
            return CharacterDetailsFragmentArgs(itemPath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CharacterDetailsFragmentArgs {
            if (!savedStateHandle.contains("itemPath")) {
                throw IllegalArgumentException("Required argument \"itemPath\" is missing and does not have an android:defaultValue")
            }
            val itemPath = savedStateHandle.get<String>("itemPath")
                ?: throw IllegalArgumentException("Argument \"itemPath\" is marked as non-null but was passed a null value")
            return CharacterDetailsFragmentArgs(itemPath)
        }
    }
}
