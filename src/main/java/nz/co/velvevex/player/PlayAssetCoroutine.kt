/*
 * Plays each action from the view model's playActions; collectLatest cancels an unfinished handler
 * when a newer action arrives.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.flow.collectLatest

class PlayAssetCoroutine(private val activity: PlayerActivity) {
    suspend fun run() {
        activity.viewModel.playActions.collectLatest {
            activity.playAsset(it)
        }
    }
}
