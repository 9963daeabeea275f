/*
 * Forwards a content id to the view model's play action as a callback.
 */
package cast

internal class PlayContentRef(
    private val viewModel: CastMiniControllerViewModel
) : (String) -> Unit {
    override fun invoke(contentId: String) = viewModel.playContent(contentId)
}
