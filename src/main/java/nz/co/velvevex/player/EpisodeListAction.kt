/*
 * Callback object that forwards each invocation to the view model's openEpisodeList.
 */
package nz.co.velvevex.player

private class EpisodeListAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openEpisodeList()
    }
}
