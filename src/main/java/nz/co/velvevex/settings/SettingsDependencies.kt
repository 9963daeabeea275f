package nz.co.velvevex.settings

import core.R
import navigation.NavActionCommand
import navigation.NavCommand

class SettingsDependencies {
    companion object {
        /**
         * Creates a navigation command for the MyDownloads screen.
         *
         * @return NavCommand that navigates to MyDownloads screen
         */
        fun createNavigationCommand(): NavCommand {
            // This action id must exist on the current destination's graph; otherwise navigate
            // throws, which the caller catches.
            return NavActionCommand(resId = R.id.action_settings_to_my_downloads)
        }
    }
}
