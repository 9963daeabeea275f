/*
 * Carries the tabIndex navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tabIndex". When the key is missing, both readers yield 0.
 */
package app.characterdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val tabIndex: Int = 0,
): NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // fromBundle reads this same key back, so a round trip keeps the value: tabIndex 2 comes back
    // as 2.
    result.putInt("tabIndex", this.tabIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tabIndex"] = this.tabIndex
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      bundle.classLoader = HomeFragmentArgs::class.java.classLoader
      val __tabIndex : Int
      if (bundle.containsKey("tabIndex")) {
        __tabIndex = bundle.getInt("tabIndex")
      } else {
        __tabIndex = 0
      }
      return HomeFragmentArgs(
        tabIndex = __tabIndex,
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      // Unlike fromBundle, a key that is present but holds null is rejected with
      // IllegalArgumentException instead of defaulting to 0.
      val __tabIndex : Int?
      if (savedStateHandle.contains("tabIndex")) {
        __tabIndex = savedStateHandle["tabIndex"]
        if (__tabIndex == null) {
          throw IllegalArgumentException("Argument \"tabIndex\" of type integer does not support null values")
        }
      } else {
        __tabIndex = 0
      }
      return HomeFragmentArgs(
        tabIndex = __tabIndex,
      )
    }
  }
}
