/*
 * Callback that passes the captured next episode's contentItemId to playAsset with true; the
 * episode is fixed at construction.
 */
package nz.co.velvevex.player

import app.cast.NextEpisodeModel

private class ResumeAction(
    private val viewModel: PlayerViewModel,
    private val nextEpisode: NextEpisodeModel
) : () -> Unit {
    override fun invoke() {
        viewModel.playAsset(nextEpisode.contentItemId, true)
    }
}
