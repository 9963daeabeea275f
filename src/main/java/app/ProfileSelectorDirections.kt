/*
 * Wraps the global profile-selector action as NavDirections, giving navigation the action id and a
 * showEditButton flag that defaults to false.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The main navigation graph's global action to profile selection (ProfileSelectorActivityArgs).
 */
class ProfileSelectorDirections private constructor() {
    private data class Build(val showEditButton: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_profileSelector

        /**
         * A new Bundle holding the flag is built on every read.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("showEditButton", showEditButton) }
    }

    companion object {
        fun build(showEditButton: Boolean = false): NavDirections = Build(showEditButton)
    }
}
