/*
 * Long callback that passes each value unchanged to the view model's onSeekStart.
 */
package nz.co.velvevex.player

private class ValueChangedHandler(private val viewModel: PlayerViewModel) : (Long) -> Unit {
    override fun invoke(value: Long) {
        viewModel.onSeekStart(value)
    }
}
