/*
 * Finishes the activity whenever the view model emits a close event, ignoring the event's value.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.flow.collectLatest

class ObserveFinishCoroutine(private val activity: PlayerActivity) {
    suspend fun run() {
        activity.viewModel.closeEvents.collectLatest {
            activity.finish()
        }
    }
}
