package nz.co.velvevex.settings

import core.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsDependencies {
    companion object {
        /**
         * Creates a navigation command for the MyDownloads screen.
         *
         * @return NavCommand that navigates to MyDownloads screen
         */
        fun createNavigationCommand(): NavDirections {
            // This action id must exist on the current destination's graph; otherwise navigate
            // throws, which the caller catches.
            return ActionOnlyNavDirections(actionId = R.id.action_settings_to_my_downloads)
        }
    }
}
