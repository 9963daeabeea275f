package cast

/**
 * Stable callback that only calls the view model's closeEpisodeList.
 */
internal class HideEpisodeListRef(
    private val viewModel: CastMiniControllerViewModel
) : () -> Unit {
    override fun invoke() = viewModel.closeEpisodeList()
}
