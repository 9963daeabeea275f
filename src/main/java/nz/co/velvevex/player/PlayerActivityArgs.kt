/*
 * Holds the player screen's navigation arguments and copies them to and from a Bundle or a
 * SavedStateHandle under the keys contentItemId, playFromStart and hasHistory. Both readers
 * require contentItemId and default the two flags to false.
 */
package nz.co.velvevex.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * @property contentItemId ID of the content item to play
 * @property playFromStart When [true], the content will be played from the start
 * @property hasHistory When [true], the screen that opened the player stays behind it
 */
public data class PlayerActivityArgs(
    public val contentItemId: String,
    public val playFromStart: Boolean = false,
    public val hasHistory: Boolean = false
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PlayerActivityArgs {
            // Gives the bundle this class's loader for unparcelling its values.
            bundle.classLoader = PlayerActivityArgs::class.java.classLoader
            val contentItemId: String?
            if (bundle.containsKey("contentItemId")) {
                contentItemId = bundle.getString("contentItemId")
                // A key that is present but mapped to null is rejected just like a missing key, so
                // contentItemId is never null past this branch.
                if (contentItemId == null) {
                    throw IllegalArgumentException("Argument \"contentItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentItemId\" is missing and does not have an android:defaultValue")
            }

            // An absent key gives false, matching the constructor default.
            val playFromStart: Boolean = if (bundle.containsKey("playFromStart")) {
                bundle.getBoolean("playFromStart")
            } else {
                false
            }
            // hasHistory uses getBoolean's default instead of a key check, so a missing or
            // non-boolean value reads as false.
            return PlayerActivityArgs(contentItemId, playFromStart, bundle.getBoolean("hasHistory", false))
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerActivityArgs {
            val contentItemId: String?
            if (savedStateHandle.contains("contentItemId")) {
                contentItemId = savedStateHandle["contentItemId"]
                if (contentItemId == null) {
                    throw IllegalArgumentException("Argument \"contentItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentItemId\" is missing and does not have an android:defaultValue")
            }

            val playFromStart: Boolean
            if (savedStateHandle.contains("playFromStart")) {
                // Unlike fromBundle, a stored null for playFromStart throws rather than becoming
                // false.
                playFromStart = savedStateHandle["playFromStart"]
                    ?: throw IllegalArgumentException("Argument \"playFromStart\" of type boolean does not support null values")
            } else {
                playFromStart = false
            }
            // An absent or null hasHistory reads as false.
            return PlayerActivityArgs(contentItemId, playFromStart, savedStateHandle.get<Boolean>("hasHistory") ?: false)
        }
    }

    /**
     * Writes every key, so fromBundle on the result returns an equal instance; for example,
     * PlayerActivityArgs("a1") round-trips with both flags false.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contentItemId", this.contentItemId)
        result.putBoolean("playFromStart", this.playFromStart)
        result.putBoolean("hasHistory", this.hasHistory)
        return result
    }

    /**
     * Mirrors toBundle, so fromSavedStateHandle reads back an equal instance.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["contentItemId"] = this.contentItemId
        result["playFromStart"] = this.playFromStart
        result["hasHistory"] = this.hasHistory
        return result
    }
}
