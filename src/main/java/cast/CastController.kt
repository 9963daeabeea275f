package cast

import com.google.android.gms.cast.AdBreakInfo

import app.cast.CastMediaMetadata

import kotlinx.coroutines.flow.StateFlow

/**
 * Cast session contract. State is exposed through StateFlow-typed getters, and commands are plain
 * methods returning nothing.
 */
interface CastController {

    // region State

    fun observeContentId(): StateFlow<String>

    fun observeIsBuffering(): StateFlow<Boolean>

    fun observeIsReady(): StateFlow<Boolean>

    fun observePlayerState(): StateFlow<CastMediaMetadata?>

    fun observePosition(): StateFlow<Long>

    fun observeLivePosition(): StateFlow<Long>

    fun observeBufferedPosition(): StateFlow<Long>

    fun observeDuration(): StateFlow<Long>

    fun observeAdBreaks(): StateFlow<List<AdBreakInfo>>

    fun isPlayingAd(): StateFlow<Boolean>

    fun isPlaying(): StateFlow<Boolean>

    fun observeLoading(): StateFlow<Boolean>

    fun observeMuted(): StateFlow<Boolean>

    fun getDeviceVolume(): StateFlow<Double>

    fun observeTitle(): StateFlow<String>

    // endregion

    // region Commands

    // Default arguments: startPosition 0, no episode ids, an empty series id and no genres.
    // autoPlay, asEmbedNext and live are never defaulted.
    suspend fun CastController.loadRemoteMedia(
            url: String,
            startPosition: Long = 0L,
            contentTags: List<String> = emptyList(),
            autoPlay: Boolean,
            asEmbedNext: Boolean,
            live: Boolean,
            title: String = "",
            activeTestIds: List<String> = emptyList(),
    )

    fun setMuted(value: Boolean)

    fun setPositionMs(positionMs: Long)

    fun setDeviceVolume(value: Double)

    /**
     * Takes a relative offset, whereas seekTo takes an absolute position in milliseconds.
     */
    fun seekBy(offset: Long)

    fun play()

    fun pause()

    fun stop()

    fun seekTo(positionMs: Long)

    fun disconnect()

    // endregion
}
