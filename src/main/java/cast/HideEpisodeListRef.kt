/*
 * Adapts the view model's episode list hiding into a no-argument callback.
 */
package cast

internal class HideEpisodeListRef(
    private val viewModel: CastMiniControllerViewModel
) : () -> Unit {
    override fun invoke() = viewModel.hideEpisodeList()
}
