/*
 * Callback that passes the captured QualityOption's contentItemId to playAsset with true; the
 * option is fixed at construction.
 */
package nz.co.velvevex.player

import model.QualityOption

private class ResumeAction2(
    private val viewModel: PlayerViewModel,
    private val nextEpisode: QualityOption
) : () -> Unit {
    override fun invoke() {
        viewModel.playAsset(nextEpisode.contentItemId, true)
    }
}
