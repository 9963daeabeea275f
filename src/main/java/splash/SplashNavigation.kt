package splash

import app.AppDirections
import b4.D0_2
import l.j_2

/**
 * Class that holds the navigation for the Splash screen.
 */
class SplashNavigation {
    companion object {
        /**
         * reLogin defaults to false, the same as in SplashActivityArgs.
         */
        @j_2
        fun create(reLogin: Boolean = false): D0_2 =
            AppDirections.toSplash(reLogin)
    }
}
