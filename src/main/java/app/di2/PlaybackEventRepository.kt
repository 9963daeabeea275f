/*
 * Sends playback events to the server in the background, then stores a playback position through
 * the download repository, recording whether the network send succeeded. sendPlaybackEvent
 * launches the work on the injected scope and returns immediately. sendPlaybackEventInternal does
 * the network send and, on success, updates the position flow. dispatchPlaybackEvent then chooses
 * which position to save, or none, from the event type.
 */
package app.di2

import com.apollographql.apollo.exception.ApolloException
import android.os.SystemClock
import app.brivenia.NetworkManager
import app.di.CoroutineScopeModule
import app.extensions.AppLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lightbox.graphql.type.PlaybackEventType

@Singleton
class PlaybackEventRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @CoroutineScopeModule.DispatcherQualifier private val coroutineScope: CoroutineScope,
    private val downloadRepository: DownloadRepository
)
{
    private val TAG = PlaybackEventRepository::class.java.simpleName

    /**
     * Holds SystemClock.uptimeMillis() from the last network send that returned without throwing,
     * starting at 0; despite its name it is a timestamp, not a playback position.
     */
    private val _position = MutableStateFlow(0L)
    val position = _position.asStateFlow()

    fun sendPlaybackEvent(contentItemId: String,
                          eventType: PlaybackEventType,
                          position: Duration? = null) {
        coroutineScope.launch {
            try {
                sendPlaybackEventInternal(contentItemId, eventType, position)
                // The local save happens only after the network call returns; an ApolloException from it still
                // saves the position, flagged as not sent. Other exception types are not caught
                // here, so nothing is saved for them.
                dispatchPlaybackEvent(contentItemId, eventType, position, networkEventSent = true)
            } catch(e: ApolloException) {
                // TODO handle error
                AppLogger.INSTANCE.errorWithCause(TAG, "Error sending playback event", e)
                // send to locally
                dispatchPlaybackEvent(contentItemId, eventType, position, networkEventSent = false)
            }
        }
    }

    /**
     * Public and suspending, so callers can pass a downloadId, which sendPlaybackEvent never does;
     * if the network call throws, the flow keeps its previous value and the exception reaches the
     * caller.
     */
    suspend fun sendPlaybackEventInternal(contentItemId: String,
                                                  eventType: PlaybackEventType,
                                                  position: Duration? = null,
                                                  downloadId: String? = null) {
        networkManager.sendPlaybackEvent(eventType, contentItemId, position, downloadId)
        _position.value = SystemClock.uptimeMillis()
    }

    private suspend fun dispatchPlaybackEvent(assetId: String,
                                              playbackEventType: PlaybackEventType,
                                              position: Duration? = null,
                                              networkEventSent: Boolean) {
        // START and STOP always save zero; RESUME, PAUSE and CONTINUE save the given position, or
        // return without saving when it is null (for example, PAUSE with no position saves
        // nothing); every other event type saves nothing.
        val playbackPosition: Duration
        when(playbackEventType) {
            PlaybackEventType.START -> {
                playbackPosition = Duration.ZERO
            }
            PlaybackEventType.RESUME -> {
                playbackPosition = position ?: return
            }
            PlaybackEventType.STOP -> {
                playbackPosition = Duration.ZERO
            }
            PlaybackEventType.PAUSE -> {
                playbackPosition = position ?: return
            }
            PlaybackEventType.CONTINUE -> {
                playbackPosition = position ?: return
            }
            else -> {
                return
            }
        }
        downloadRepository.savePlaybackPosition(assetId, playbackPosition, networkEventSent)
    }
}
