/*
 * Carries the single reLogin navigation flag into and out of a Bundle or a SavedStateHandle under
 * the key "reLogin". Writing it with toBundle or toSavedStateHandle and reading it back with the
 * matching fromBundle or fromSavedStateHandle returns the same value.
 */
package splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SplashActivityArgs(val reLogin: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("reLogin", this.reLogin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reLogin", this.reLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashActivityArgs {
            val __reLogin: Boolean
            bundle.setClassLoader(SplashActivityArgs::class.java.classLoader)
            // A bundle without the key yields false, the same as the constructor default.
            if (bundle.containsKey("reLogin")) {
                __reLogin = bundle.getBoolean("reLogin")
            } else {
                __reLogin = false
            }
            return SplashActivityArgs(__reLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashActivityArgs {
            val __reLogin: Boolean?
            if (savedStateHandle.contains("reLogin")) {
                __reLogin = savedStateHandle.get<Any?>("reLogin") as Boolean?
                if (__reLogin == null) {
                    throw IllegalArgumentException("Argument \"reLogin\" of type boolean does not support null values")
                }
            } else {
                __reLogin = false
            }
            return SplashActivityArgs(__reLogin)
        }
    }
}
