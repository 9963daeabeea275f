/*
 * Forwards each asset the view model's observeAsset flow emits to the activity's onCastItem,
 * suspending while collecting.
 */
package nz.co.velvevex.player

class CastItemCoroutine(private val activity: PlayerActivity) {
    suspend fun run() {
        activity.viewModel.observeAsset().collect {
            activity.onCastItem(it)
        }
    }
}
