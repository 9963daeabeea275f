/*
 * Builds NavDirections for the profile selector by forwarding showEditButton, which defaults to
 * false, to ProfileSelectorDirections.build.
 */
package profileselector

import androidx.navigation.NavDirections
import app.ProfileSelectorDirections

class ProfileSelectorNavArgs {
    companion object {
        fun build(showEditButton: Boolean = false): NavDirections = ProfileSelectorDirections.build(showEditButton)
    }
}
