/*
 * Float callback that truncates each value toward zero before calling setPendingVolume, so 42.9
 * becomes 42.
 */
package nz.co.velvevex.player

private class SeekFractionAction(private val viewModel: PlayerViewModel) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.setPendingVolume(value.toInt())
    }
}
