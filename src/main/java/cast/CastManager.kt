/*
 * Bridges the app to the Cast framework as one shared instance. Framework callbacks for cast
 * state, session lifecycle, media status, progress and volume write into private MutableStateFlows
 * that the observe methods expose read-only, and commands go to the attached session's
 * RemoteMediaClient. attach and detach decide which session's listeners are registered, and both
 * end by rebuilding the derived flows through updateMediaStatus.
 */
package cast

import analytics.SegmentHelper
import android.content.Context
import app.cast.CastMediaMetadata
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.di2.TokenRepository
import app.extensions.AppLogger
import app.extensions.addListener
import app.extensions.getContentItemId
import app.extensions.removeListener
import com.google.android.gms.cast.AdBreakInfo
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule
import nz.co.velvevex.hiltmodules.CoroutinesScopesModule
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's single door to the Cast framework: it follows the cast state and the current cast
 * session, mirrors the receiver's media status into flows, and sends loads and playback commands.
 * Where the framework cannot start (no Play services), cast is unavailable: every flow keeps its
 * idle value and every command does nothing.
 */
@Singleton
class CastManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfigRepository: AppConfigRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val tokenRepository: TokenRepository,
    private val segmentHelper: SegmentHelper,
    @CoroutinesDispatchersModule.MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @CoroutinesScopesModule.ApplicationScope private val applicationScope: CoroutineScope,
) {
    private val tag = CastManager::class.java.simpleName

    // The framework must be reached from the main thread; this manager is built there.
    private val castContext: CastContext? =
        try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            // Any failure here is logged and leaves castContext null; every later use is a
            // null-safe call, so no listener is registered, session stays null and commands do
            // nothing.
            AppLogger.INSTANCE.warn(tag, "Cast is unavailable: ${e.message}")
            null
        }

    /**
     * Seeded from the framework's current state so observers have a real value before the first
     * callback, or NO_DEVICES_AVAILABLE when castContext is null.
     */
    private val castState = MutableStateFlow(castContext?.castState ?: CastState.NO_DEVICES_AVAILABLE)
    private val connected = MutableStateFlow(false)
    private val casting = MutableStateFlow(false)

    /**
     * Written by attach, detach, updateMediaStatus, updateVolume, the progress listener, and the
     * immediate writes in loadMedia, seekTo, setMuted and setVolume.
     */
    private val contentId = MutableStateFlow("")
    private val metadata = MutableStateFlow<CastMediaMetadata?>(null)
    private val title = MutableStateFlow("")
    private val buffering = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    private val playing = MutableStateFlow(false)
    private val playingAd = MutableStateFlow(false)
    private val position = MutableStateFlow(0L)
    private val livePosition = MutableStateFlow(0L)
    private val duration = MutableStateFlow(0L)
    private val adBreaks = MutableStateFlow<List<AdBreakInfo>>(emptyList())
    private val muted = MutableStateFlow(false)
    private val volume = MutableStateFlow(0.0)
    private val deviceName = MutableStateFlow("")

    /**
     * Only attach and detach assign this; null makes every command do nothing.
     */
    private var session: CastSession? = null

    private val castStateListener = CastStateListener { state -> castState.value = state }

    /**
     * Every status, metadata or ad break change rebuilds all media flows rather than applying only
     * the changed part.
     */
    private val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = updateMediaStatus()

        override fun onMetadataUpdated() = updateMediaStatus()

        override fun onAdBreakStatusUpdated() = updateMediaStatus()
    }

    /**
     * Keeps position and duration moving between status updates, at the PROGRESS_INTERVAL_MS rate
     * set in attach.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
        position.value = progressMs
        duration.value = durationMs
    }

    private val castListener = object : Cast.Listener() {
        override fun onVolumeChanged() = updateVolume()
    }

    /**
     * Started and resumed sessions attach; start failure, end and resume failure detach; the other
     * callbacks do nothing, so a suspended session keeps its listeners until it resumes or ends.
     */
    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) = Unit

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            attach(session)
            // Device id and name reach analytics as null when the session has no castDevice.
            segmentHelper.chromecastConnected(session.castDevice?.deviceId, session.castDevice?.friendlyName)
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) = detach()

        override fun onSessionEnding(session: CastSession) = Unit

        override fun onSessionEnded(session: CastSession, error: Int) {
            detach()
            // The ended session is still passed in, so its device can be reported after detach has
            // dropped this manager's reference.
            segmentHelper.chromecastDisconnected(session.castDevice?.deviceId, session.castDevice?.friendlyName)
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) = Unit

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = attach(session)

        override fun onSessionResumeFailed(session: CastSession, error: Int) = detach()

        override fun onSessionSuspended(session: CastSession, reason: Int) = Unit
    }

    init {
        castContext?.let { cast ->
            cast.addCastStateListener(castStateListener)
            cast.sessionManager.addListener(sessionListener)
            // A session already connected when this manager is built is adopted at once, so its
            // state shows without waiting for a session callback.
            cast.sessionManager.currentCastSession?.takeIf { it.isConnected }?.let { attach(it) }
            // A profile switch ends the session that was started for the previous profile.
            applicationScope.launch(mainDispatcher) {
                // distinctUntilChanged drops repeats and drop(1) skips the id current when
                // collection starts: for ids A, A, B the first A is skipped, the second filtered,
                // and only B calls disconnect.
                profileRepository.observeProfileId().distinctUntilChanged().drop(1).collect { disconnect() }
            }
        }
    }

    /** True while a cast session is connected, so a title can be loaded on its receiver now. */
    fun isAvailable(): Boolean = connected.value

    /** The framework's CastState: 1 no devices, 2 not connected, 3 connecting, 4 connected. */
    fun observeCastState(): StateFlow<Int> = castState.asStateFlow()

    /** True while a cast session is connected. */
    val connectedState: StateFlow<Boolean> = connected.asStateFlow()

    /** True while the receiver holds a loaded item that has not ended. */
    fun observeCasting(): StateFlow<Boolean> = casting.asStateFlow()

    fun observeContentId(): StateFlow<String> = contentId.asStateFlow()
    fun observeMetadata(): StateFlow<CastMediaMetadata?> = metadata.asStateFlow()
    fun observeTitle(): StateFlow<String> = title.asStateFlow()
    fun observeIsBuffering(): StateFlow<Boolean> = buffering.asStateFlow()
    fun observeIsLoading(): StateFlow<Boolean> = loading.asStateFlow()
    fun observeIsPlaying(): StateFlow<Boolean> = playing.asStateFlow()
    fun observeIsPlayingAd(): StateFlow<Boolean> = playingAd.asStateFlow()
    fun observePosition(): StateFlow<Long> = position.asStateFlow()
    fun observeLivePosition(): StateFlow<Long> = livePosition.asStateFlow()
    fun observeDuration(): StateFlow<Long> = duration.asStateFlow()
    fun observeAdBreaks(): StateFlow<List<AdBreakInfo>> = adBreaks.asStateFlow()
    fun observeMuted(): StateFlow<Boolean> = muted.asStateFlow()
    fun observeVolume(): StateFlow<Double> = volume.asStateFlow()
    fun observeDeviceName(): StateFlow<String> = deviceName.asStateFlow()

    /**
     * Loads a content item on the receiver of the current session, with the viewer's token (as the
     * load credentials) and profile, so the receiver can fetch and authorise the stream itself.
     * Without a session nothing is sent.
     */
    suspend fun loadMedia(
        contentItemId: String,
        startPosition: Long,
        episodeIds: List<String>,
        isTrailer: Boolean,
        wasPlaying: Boolean,
        playFromStart: Boolean,
        seriesId: String,
        genres: List<String>,
    ) {
        // All repository reads happen before the switch to the main dispatcher, and the session is
        // checked only afterwards, so they run even when no load is sent.
        val token = tokenRepository.getAuthToken()
        // The same object goes into both MediaInfo and the load request; wasPlaying reaches the
        // receiver only inside it, since autoplay is fixed to true.
        val customData = JSONObject()
            .put("contentItemId", contentItemId)
            .put("profileId", profileRepository.getProfileId())
            .put("accountId", accountRepository.fetchAccountId())
            .put("deviceId", appConfigRepository.getDeviceId())
            .put("episodeIds", JSONArray(episodeIds))
            .put("isTrailer", isTrailer)
            .put("wasPlaying", wasPlaying)
            .put("seriesId", seriesId)
            .put("genres", JSONArray(genres))
        val mediaInfo = MediaInfo.Builder(contentItemId)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setCustomData(customData)
            .build()
        // playFromStart overrides startPosition: with startPosition 90000 and playFromStart true,
        // the load starts at 0.
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(if (playFromStart) 0L else startPosition)
            .setCredentials(token)
            .setCustomData(customData)
            .build()
        // With no media client the block returns before loading is raised, so the flag never goes
        // up for a load that was not sent.
        withContext(mainDispatcher) {
            val client = session?.remoteMediaClient ?: return@withContext
            AppLogger.INSTANCE.debug(tag, "Loading $contentItemId on the receiver")
            // Raised before load so it is up before any status callback; updateMediaStatus lowers
            // it.
            loading.value = true
            client.load(request)
        }
    }

    /**
     * Each transport command does nothing when there is no session or the session has no media
     * client.
     */
    fun play() {
        session?.remoteMediaClient?.play()
    }

    fun pause() {
        session?.remoteMediaClient?.pause()
    }

    fun stop() {
        session?.remoteMediaClient?.stop()
    }

    fun seekTo(positionMs: Long) {
        // Negative targets clamp to 0. position changes even with no session, so the UI moves at
        // once; the next progress or status update replaces it.
        val target = positionMs.coerceAtLeast(0L)
        session?.remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(target).build())
        position.value = target
    }

    /**
     * Relative to the last known position: at 30000 with offset -45000, seekTo receives -15000 and
     * seeks to 0.
     */
    fun seekBy(offsetMs: Long) = seekTo(position.value + offsetMs)

    fun setMuted(value: Boolean) {
        session?.setMute(value)
        // The flow changes at once, even without a session; a later volume callback overwrites it
        // with the session's reading.
        muted.value = value
    }

    fun setVolume(value: Double) {
        session?.setVolume(value)
        volume.value = value
    }

    /** Applies a receiver id chosen at run time (the custom id from settings) to the framework. */
    fun setReceiverApplicationId(applicationId: String) {
        // Dropped when castContext is null; nothing keeps it for later.
        castContext?.setReceiverApplicationId(applicationId)
    }

    /** Ends the current session and stops casting on the receiver. */
    fun disconnect() {
        // Flows are not cleared here; they clear when the framework reports the end through
        // onSessionEnded, which calls detach.
        castContext?.sessionManager?.endCurrentSession(true)
    }

    private fun attach(castSession: CastSession) {
        // A repeat call for the same session, as on resume, skips registration so listeners are
        // not added twice, yet still refreshes connection, device name, volume and media status.
        if (session !== castSession) {
            detach()
            session = castSession
            castSession.addCastListener(castListener)
            // Without a media client only the volume listener is registered, and updateMediaStatus
            // then reports no media.
            castSession.remoteMediaClient?.let { client ->
                client.registerCallback(mediaCallback)
                client.addProgressListener(progressListener, PROGRESS_INTERVAL_MS)
            }
        }
        connected.value = true
        deviceName.value = castSession.castDevice?.friendlyName ?: ""
        updateVolume()
        updateMediaStatus()
    }

    private fun detach() {
        session?.let { old ->
            old.removeCastListener(castListener)
            old.remoteMediaClient?.let { client ->
                client.unregisterCallback(mediaCallback)
                client.removeProgressListener(progressListener)
            }
        }
        session = null
        connected.value = false
        deviceName.value = ""
        // With session null this clears content, metadata, title, ad breaks and flags, lowers
        // loading and zeroes all positions.
        updateMediaStatus()
    }

    /**
     * Returns unchanged without a session, so mute and volume keep their last values after detach.
     */
    private fun updateVolume() {
        val current = session ?: return
        muted.value = current.isMute
        volume.value = current.volume
    }

    private fun updateMediaStatus() {
        val client = session?.remoteMediaClient
        val status: MediaStatus? = client?.mediaStatus
        val info: MediaInfo? = client?.mediaInfo ?: status?.mediaInfo
        // A missing status counts as PLAYER_STATE_UNKNOWN, so playing, buffering and casting all
        // come out false.
        val state = status?.playerState ?: MediaStatus.PLAYER_STATE_UNKNOWN
        contentId.value = info?.getContentItemId() ?: ""
        metadata.value = info?.metadata?.let { CastMediaMetadata(it) }
        title.value = metadata.value?.title ?: ""
        adBreaks.value = info?.adBreaks.orEmpty()
        playing.value = state == MediaStatus.PLAYER_STATE_PLAYING
        buffering.value = state == MediaStatus.PLAYER_STATE_BUFFERING
        playingAd.value = status?.isPlayingAd == true
        // A load is pending until the receiver reports a state other than idle or loading.
        if (state == MediaStatus.PLAYER_STATE_PLAYING || state == MediaStatus.PLAYER_STATE_PAUSED ||
            state == MediaStatus.PLAYER_STATE_BUFFERING || status == null ||
            (state == MediaStatus.PLAYER_STATE_IDLE && status.idleReason != MediaStatus.IDLE_REASON_NONE)
        ) {
            // Playing, paused, buffering, no status, or idle with a reason such as finished or
            // error lowers the flag; loading, unknown and idle with IDLE_REASON_NONE leave it as
            // it was.
            loading.value = false
        }
        // PLAYER_STATE_LOADING counts as casting once info is present; idle and unknown never do.
        casting.value = connected.value && info != null && state != MediaStatus.PLAYER_STATE_IDLE &&
            state != MediaStatus.PLAYER_STATE_UNKNOWN
        if (client != null && status != null) {
            // With a status, positions come from the client's own estimates and overwrite values
            // from seekTo or the progress listener.
            position.value = client.approximateStreamPosition
            duration.value = client.streamDuration
            livePosition.value = client.approximateLiveSeekableRangeEnd
        } else {
            position.value = 0L
            duration.value = 0L
            livePosition.value = 0L
        }
    }

    private companion object {
        /**
         * Progress listener interval in milliseconds, so position ticks about once a second
         * between status updates.
         */
        const val PROGRESS_INTERVAL_MS = 1000L
    }
}
