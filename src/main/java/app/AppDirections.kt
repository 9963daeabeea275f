/*
 * Wraps the global splash action as NavDirections, giving navigation the action id plus a reLogin
 * flag that defaults to false.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The main navigation graph's global actions to the launcher activity.
 */
class AppDirections private constructor() {
    private data class ToSplash(val reLogin: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_splash

        /**
         * A new Bundle is built on every read.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("reLogin", reLogin) }
    }

    companion object {
        fun toSplash(reLogin: Boolean = false): NavDirections = ToSplash(reLogin)
    }
}
