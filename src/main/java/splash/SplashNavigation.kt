package splash

import app.AppDirections
import androidx.annotation.MainThread
import androidx.navigation.NavDirections

/**
 * Class that holds the navigation for the Splash screen.
 */
class SplashNavigation {
    companion object {
        /**
         * reLogin defaults to false, the same as in SplashActivityArgs.
         */
        @MainThread
        fun create(reLogin: Boolean = false): NavDirections =
            AppDirections.toSplash(reLogin)
    }
}
