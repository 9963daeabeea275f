/*
 * Calls syncUserRating on viewModel as its only step.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.CoroutineScope

internal class LoadDataOnlineAction(private val viewModel: PlayerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) { syncUserRating() }
    }
}
