package nz.co.velvevex.player

class HideEpisodeListCallback(
    private val receiver: PlayerViewModel,
) : () -> Unit {
    /**
     * Exposes the view model's closeEpisodeList as a no-argument callback.
     */
    override fun invoke() {
        this.receiver.closeEpisodeList()
    }

}
