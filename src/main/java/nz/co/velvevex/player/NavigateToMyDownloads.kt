/*
 * Function object that, when invoked, sends the activity to its downloads screen through
 * navigateToMyDownloads.
 */
package nz.co.velvevex.player

class NavigateToMyDownloads(private val activity: PlayerActivity) : () -> Unit {
    fun navigate() {
        activity.navigateToMyDownloads()
    }

    override fun invoke() {
        navigate()
    }
}
