/*
 * Function object that, when invoked, sends the activity to the login screen through
 * navigateToLoginScreen.
 */
package nz.co.velvevex.player

class NavigateToLoginScreen(private val activity: PlayerActivity) : () -> Unit {
    fun navigate() {
        activity.navigateToLoginScreen()
    }

    override fun invoke() {
        navigate()
    }
}
