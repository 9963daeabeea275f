package nz.co.velvevex.player

class HideEpisodeListRef(
    private val receiver: PlayerViewModel,
) : () -> Unit {
    /**
     * Turns the view model's closeEpisodeList into a no-argument callback.
     */
    override fun invoke() {
        this.receiver.closeEpisodeList()
    }

}
