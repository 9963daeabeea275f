/*
 * Implements CastController by forwarding each call to the injected CastManager, so the delegate
 * holds no state of its own. Every observer hands back the manager's StateFlow directly, and every
 * command passes its arguments through unchanged. What the flows emit and how commands act on the
 * receiver are decided by CastManager alone.
 */
package cast

import app.cast.CastMediaMetadata
import com.google.android.gms.cast.AdBreakInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The CastController that view models delegate to: a thin layer over the shared CastManager.
 */
class CastManagerDelegate @Inject constructor(
    private val castManager: CastManager,
) : CastController {

    override fun observeContentId(): StateFlow<String> = castManager.observeContentId()

    override fun observeIsBuffering(): StateFlow<Boolean> = castManager.observeIsBuffering()

    // Ready while the receiver holds a loaded item that has not ended.
    override fun observeIsReady(): StateFlow<Boolean> = castManager.observeCasting()

    /**
     * Player state here is the manager's metadata flow, and its nullable type means observers must
     * handle a null value.
     */
    override fun observePlayerState(): StateFlow<CastMediaMetadata?> = castManager.observeMetadata()

    override fun observePosition(): StateFlow<Long> = castManager.observePosition()

    override fun observeLivePosition(): StateFlow<Long> = castManager.observeLivePosition()

    // The receiver reports no buffer level; what has played is what is known to be buffered.
    override fun observeBufferedPosition(): StateFlow<Long> = castManager.observePosition()

    override fun observeDuration(): StateFlow<Long> = castManager.observeDuration()

    override fun observeAdBreaks(): StateFlow<List<AdBreakInfo>> = castManager.observeAdBreaks()

    override fun isPlayingAd(): StateFlow<Boolean> = castManager.observeIsPlayingAd()

    override fun isPlaying(): StateFlow<Boolean> = castManager.observeIsPlaying()

    override fun observeLoading(): StateFlow<Boolean> = castManager.observeIsLoading()

    override fun observeMuted(): StateFlow<Boolean> = castManager.observeMuted()

    /**
     * Despite the get prefix, this returns the live volume flow rather than a single reading.
     */
    override fun getDeviceVolume(): StateFlow<Double> = castManager.observeVolume()

    override fun observeTitle(): StateFlow<String> = castManager.observeTitle()

    /**
     * This is a member extension on CastController, so callers need a CastController receiver in
     * scope. All eight arguments reach loadMedia in the same order, so reordering parameters on
     * either side must be matched on the other.
     */
    override suspend fun CastController.loadRemoteMedia(
        url: String,
        startPosition: Long,
        contentTags: List<String>,
        autoPlay: Boolean,
        asEmbedNext: Boolean,
        live: Boolean,
        title: String,
        activeTestIds: List<String>,
    ) = castManager.loadMedia(url, startPosition, contentTags, autoPlay, asEmbedNext, live, title, activeTestIds)

    override fun setMuted(value: Boolean) = castManager.setMuted(value)

    /**
     * setPositionMs and seekTo both end in the manager's seekTo, so the two calls behave the same
     * here.
     */
    override fun setPositionMs(positionMs: Long) = castManager.seekTo(positionMs)

    override fun setDeviceVolume(value: Double) = castManager.setVolume(value)

    /**
     * The offset is passed unchanged. Any sign handling or clamping is left to the manager.
     */
    override fun seekBy(offset: Long) = castManager.seekBy(offset)

    override fun play() = castManager.play()

    override fun pause() = castManager.pause()

    override fun stop() = castManager.stop()

    override fun seekTo(positionMs: Long) = castManager.seekTo(positionMs)

    override fun disconnect() = castManager.disconnect()
}
