/*
 * Runs one playback session: on creation it loads the requested item, from a finished, unexpired
 * download when there is one and from the network otherwise, then builds the playback info and the
 * up-next or recommendation data. The player reports what happens through onPlayerEvent, which
 * updates the mutable flows behind the public StateFlows the UI observes (loading, ads, position,
 * seeking, captions, up-next). UI handlers such as seek, fast-forward and skip-intro turn into
 * SeekAction and AdPod emissions on shared flows, which the player side collects and carries out.
 * Playback events and analytics calls always report the content item id taken from the saved
 * state.
 */
package nz.co.velvevex.player

import analytics.SegmentHelper
import android.net.Uri
import android.os.SystemClock
import androidx.collection.LongList
import androidx.collection.LongSet
import androidx.collection.emptyLongList
import androidx.collection.emptyLongSet
import androidx.collection.mutableLongListOf
import androidx.collection.mutableLongSetOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.DefaultThumbnailDocumentCreator
import com.brightcove.player.mediacontroller.NeonThumbnailComponent
import com.brightcove.player.mediacontroller.ThumbnailDocument
import com.brightcove.player.model.Video
import com.brightcove.ssai.ad.AdPod
import com.brightcove.ssai.timeline.Timeline
import com.brightcove.ssai.ui.SSAIThumbnailDocumentCreatorWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import player.PlayerCastDelegate
import player.PlayerControlsVisibilityDelegate
import player.PlayerControlsVisibilityDelegate.VISIBILITY_SHOWN
import player.RecommendationRailDelegate
import app.error.ErrorViewModelDelegate
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import lightbox.graphql.type.PlaybackEventType
import app.brivenia.NetworkManager
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.datamapper.AppConfig
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.datamapper.EpisodeWrapper
import nz.co.velvevex.datamapper.PlaybackQualityOption
import nz.co.velvevex.datamapper.downloadToContentItemDetails
import nz.co.velvevex.datamapper.toContentItemDetails
import org.json.JSONObject
import app.cast.NextEpisodeModel
import app.cast.VideoPlayInfo
import app.details.InAppRatingsViewModelDelegate
import app.di2.AppConfigRepository
import app.di2.DownloadRepository
import app.di2.PlaybackEventRepository
import app.di2.ProfileRepository
import app.extensions.AppLogger
import app.extensions.DiagnosticsHelper
import app.extensions.InAppReviewManager
import app.extensions.NetworkStateManager
import app.extensions.StaticVideoTimeline
import app.extensions.TimeoutConfig
import app.extensions.findCuePointByName
import app.extensions.getSkipIntroRange
import app.extensions.gson
import app.extensions.plusLong
import app.extensions.setTextTrackSize
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/**
 * Most UI behaviour comes from interface delegation: every member of the listed delegate
 * interfaces is forwarded to the matching constructor argument, and only isLoading is overridden
 * here. The init block binds the delegates to viewModelScope before the first load starts.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PlayerViewModel @Inject constructor(
    state: SavedStateHandle,
    playerActionViewModelDelegate: PlayerActions,
    private val playerEpisodeListViewModelDelegate: PlayerEpisodeListViewModelDelegate,
    playerRecommendationRailViewModelDelegate: RecommendationRailDelegate,
    playerControlsVisibilityViewModelDelegate: PlayerControlsVisibilityDelegate,
    playerCastViewModelDelegate: PlayerCastDelegate,
    volumeSliderViewModelDelegate: VolumeSliderViewModelDelegate,
    private val networkManager: NetworkManager,
    private val playbackEventRepository: PlaybackEventRepository,
    private val profileRepository: ProfileRepository,
    appConfigRepository: AppConfigRepository,
    networkStateManager: NetworkStateManager,
    private val downloadRepository: DownloadRepository,
    private val segmentHelper: SegmentHelper,
    private val inAppReviewManager: InAppReviewManager,
    private val thumbnailComponent: NeonThumbnailComponent,
    inAppRatingsViewModelDelegate: InAppRatingsViewModelDelegate,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(),
    ErrorViewModelDelegate by errorViewModelDelegate,
    InAppRatingsViewModelDelegate by inAppRatingsViewModelDelegate,
    PlayerActions by playerActionViewModelDelegate,
    PlayerEpisodeListViewModelDelegate by playerEpisodeListViewModelDelegate,
    RecommendationRailDelegate by playerRecommendationRailViewModelDelegate,
    PlayerControlsVisibilityDelegate by playerControlsVisibilityViewModelDelegate,
    PlayerCastDelegate by playerCastViewModelDelegate,
    VolumeSliderViewModelDelegate by volumeSliderViewModelDelegate
{
    // Log tag passed to AppLogger when the player reports an "error" event.
    private val tag = PlayerViewModel::class.java.simpleName

    // Read once from the saved state. Its contentItemId is loaded in init and tagged on every
    // playback and analytics event, and its playFromStart flag forces the start position to zero.
    private val playerStateHolder = PlayerActivityArgs.fromSavedStateHandle(state)

    val isNetworkConnected: StateFlow<Boolean> = networkStateManager.isConnected
    // flatMapLatest cancels the previous quality flow whenever the connection type changes. Type 1
    // selects the Wi-Fi quality flow, 2 selects the mobile one, and any other value emits a single
    // empty option.
    val playbackQualityOptions: Flow<PlaybackQualityOption> =
        networkStateManager.connectionType.flatMapLatest { connectionType ->
            when (connectionType) {
                1 -> appConfigRepository.getWifiPlaybackQualityFlow()
                2 -> appConfigRepository.getMobilePlaybackQualityFlow()
                else -> flowOf(PlaybackQualityOption.empty())
            }
        }

    // Stays null until a load has built the playback info, so anything reading skip-intro or
    // up-next data from it sees no value before then.
    private val _playInfo = MutableStateFlow<VideoPlayInfo?>(null)
    val playInfo: StateFlow<VideoPlayInfo?> = _playInfo.asStateFlow()

    private val _contentItemDetails = MutableStateFlow(ContentItemDetails())
    val contentItemDetails: StateFlow<ContentItemDetails> = _contentItemDetails.asStateFlow()

    private val _upNextEpisode = MutableStateFlow<NextEpisodeModel?>(null)
    val upNextEpisode: StateFlow<NextEpisodeModel?> = _upNextEpisode.asStateFlow()

    // Starts true and goes back to true on every load through resetState. It is cleared only by
    // the player's didPlay or sourceNotPlayable events.
    private val mediaLoading = MutableStateFlow(true)
    val isMediaLoading: StateFlow<Boolean> = mediaLoading.asStateFlow()

    private val loading = MutableStateFlow(false)
    // The episode list's own flag (the delegate's isLoading) is read as isEpisodeListOpen.
    val isEpisodeListOpen: StateFlow<Boolean> = playerEpisodeListViewModelDelegate.isLoading
    // Overrides the isLoading member that a delegate interface would otherwise supply. It is true
    // while either the media or the general flag is set, and it starts true so the UI shows
    // loading before the first combined value arrives.
    override val isLoading: StateFlow<Boolean> =
        combine(mediaLoading, loading) { mediaLoading, loading -> mediaLoading || loading }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, true)

    // Holds one of the AD_BREAK_* codes, not a count. adBreakStarted sets it to preroll or
    // midroll, and adBreakCompleted and resetState set it back to none.
    private val adBreakCounter = MutableStateFlow(AD_BREAK_NONE)
    val adBreak: StateFlow<Int> = adBreakCounter.asStateFlow()
    // True for any value other than AD_BREAK_NONE, which covers both preroll and midroll.
    val isPlayingAd: StateFlow<Boolean> =
        adBreak.map { it != AD_BREAK_NONE }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    private val _adDuration = MutableStateFlow(TIME_UNSET)
    val adDuration: StateFlow<Long> = _adDuration.asStateFlow()
    private val _adPosition = MutableStateFlow(TIME_UNSET)
    val adPosition: StateFlow<Long> = _adPosition.asStateFlow()

    private val playing = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = playing.asStateFlow()

    private val _fastForwardButtonState = MutableStateFlow(SeekButtonState.FastForwardButtonState())
    val fastForwardButtonState: StateFlow<SeekButtonState.FastForwardButtonState> =
        _fastForwardButtonState.asStateFlow()
    private val _rewindButtonState = MutableStateFlow(SeekButtonState.RewindButtonState())
    val rewindButtonState: StateFlow<SeekButtonState.RewindButtonState> = _rewindButtonState.asStateFlow()

    // Begins as a StaticVideoTimeline and is replaced by the VMAP timeline when adDataReady
    // arrives. Ad start positions and the conversion from player to content playhead both read it.
    private val timelineState = MutableStateFlow<Timeline>(StaticVideoTimeline())
    private val adStartPositions: Flow<List<Long>> =
        timelineState.map { timeline -> timeline.adPods.map { it.relativeStartPosition } }
    // Start positions of ad pods whose adBreakCompleted has been seen. adBreakStarted checks this
    // set to skip an ad pod that was already watched.
    private val watchedAdPositions = MutableStateFlow<LongSet>(emptyLongSet())
    // Keeps the timeline's ad start positions that are not yet watched, in timeline order. For
    // example, pods at 0, 600000 and 1200000 with 0 watched give [600000, 1200000], and no pods
    // give an empty list. seekTo uses this list to decide whether a seek may skip ads.
    val unwatchedAdPositions: StateFlow<LongList> =
        combine(adStartPositions, watchedAdPositions) { positions, watched ->
            val unwatched: LongList = mutableLongListOf().apply {
                positions.forEach { position -> if (position !in watched) add(position) }
            }
            unwatched
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, emptyLongList())

    // Duration and position in milliseconds, both written by progress events. Until the first
    // progress event they hold TIME_UNSET.
    private val _duration = MutableStateFlow(TIME_UNSET)
    val duration: StateFlow<Long> = _duration.asStateFlow()
    private val _position = MutableStateFlow(TIME_UNSET)
    private val position: StateFlow<Long> = _position.asStateFlow()

    private val _isSeeking = MutableStateFlow(false)
    val isSeeking: StateFlow<Boolean> = _isSeeking.asStateFlow()
    // Latest scrubber value written by onSeekStart. It is read only while _isSeeking is true, plus
    // once by onValueChangeFinished.
    private val seekTargetValue = MutableStateFlow(0L)
    // flatMapLatest switches the source whenever _isSeeking flips. While scrubbing it emits the
    // scrubber target, and otherwise it emits the live playback position, so skip-intro visibility
    // follows whichever of the two applies.
    val seekPosition: StateFlow<Long> =
        _isSeeking.flatMapLatest { seeking -> if (seeking) seekTargetValue else position }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, TIME_UNSET)

    private val _thumbnailDocument = MutableStateFlow(ThumbnailDocument.EMPTY)
    val thumbnailDocument: StateFlow<ThumbnailDocument> = _thumbnailDocument.asStateFlow()
    // While seeking, the image of the seek-thumbnail track at the seek position; null without one.
    val seekPreview: StateFlow<Uri?> =
        combine(isSeeking, seekPosition, thumbnailDocument) { seeking, position, document ->
            document.get(position).thumbnailUri.takeIf { seeking && it != Uri.EMPTY }
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, null)

    // A MutableSharedFlow with no replay and no buffer. emit suspends until every current
    // collector has taken the value, and a value emitted while nobody collects is dropped.
    private val seekActionChannel = MutableSharedFlow<SeekAction>()
    val seekActions: SharedFlow<SeekAction> = seekActionChannel.asSharedFlow()

    // Same no-replay setup as seekActionChannel. It carries an ad pod for the player side to skip.
    private val adPodChannel = MutableSharedFlow<AdPod>()
    val skipAdEvents: SharedFlow<AdPod> = adPodChannel.asSharedFlow()

    // Flipped by each onSettingsClick, so two clicks return it to hidden.
    private val _isSettingsVisible = MutableStateFlow(false)
    val isSettingsVisible: StateFlow<Boolean> = _isSettingsVisible.asStateFlow()

    // Mirrors the profile's closedCaption setting, and reads false while there is no profile.
    // onSubtitleClick writes the setting back through the repository, not through this flow.
    val subtitlesEnabled: StateFlow<Boolean> =
        profileRepository.observeProfile().map { it?.closedCaption ?: false }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    // Null until a captionsLanguages event arrives. After that it holds the first non-empty
    // language, or "" when none qualifies.
    private val _captionLanguage = MutableStateFlow<String?>(null)
    val captionLanguage: StateFlow<String?> = _captionLanguage.asStateFlow()
    // False for both null and "", so it only turns true once a usable caption language has been
    // reported.
    val hasSubtitles: StateFlow<Boolean> =
        captionLanguage.map { !it.isNullOrEmpty() }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    // filterNotNull makes every flow built on this one wait until a config has been loaded.
    private val appConfig: Flow<AppConfig> = appConfigRepository.getAppConfigFlow().filterNotNull()
    val upNextCountdown: StateFlow<Duration> =
        appConfig.map { it.playerAutoplayCountdownDuration }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, Duration.ZERO)

    // Hidden while loading. Otherwise it is shown when the seek position falls inside the
    // skip-intro range: for a range of 5000..60000, a position of 30000 shows it and 61000 hides
    // it. While scrubbing, the scrubber target decides.
    val isSkipIntroVisible: StateFlow<Boolean> =
        combine(isLoading, playInfo, seekPosition) { isLoading, playInfo, seekPosition ->
            !isLoading && playInfo?.skipIntroTimeRangeMs?.contains(seekPosition) == true
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    // Starts visible and changes only through hideUpNext and showUpNext.
    private val _isUpNextVisible = MutableStateFlow(true)
    val isUpNextVisible: StateFlow<Boolean> = _isUpNextVisible.asStateFlow()

    // Uses the up_next cue point when the play info has one. Otherwise it counts back from the
    // end: a duration of 1,800,000 ms with a 10 s countdown gives 1,790,000. While the duration is
    // unknown or zero it stays TIME_UNSET.
    private val upNextPosition: StateFlow<Long> =
        combine(playInfo, appConfig, duration) { playInfo, appConfig, duration ->
            playInfo?.upNextCuePointTime?.inWholeMilliseconds
                ?: if (duration > 0L) duration - appConfig.playerAutoplayCountdownDuration.inWholeMilliseconds else TIME_UNSET
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, TIME_UNSET)

    // Content-time position where the last seek ended, written from didSeekTo. Its initial
    // TIME_UNSET is below any up-next position, so the normal trigger applies until a seek
    // happens.
    private val lastSeekPosition = MutableStateFlow(TIME_UNSET)
    // If the last seek landed past the up-next point, the trigger moves to the end countdown
    // instead. With up-next at 1,500,000, a duration of 1,800,000, a 10 s countdown and a seek to
    // 1,600,000, the trigger becomes 1,790,000. Otherwise it equals upNextPosition.
    val upNextTriggerPosition: StateFlow<Long> =
        combine(lastSeekPosition, upNextPosition, upNextCountdown, duration) { lastSeek, upNext, countdown, duration ->
            if (lastSeek > upNext) duration - countdown.inWholeMilliseconds else upNext
        }.stateIn(viewModelScope, TimeoutConfig.timeoutDuration, TIME_UNSET)

    // Compares the live position with upNextPosition, not with the seek-adjusted trigger. The
    // check upNext > 0 keeps it false while the up-next point is TIME_UNSET.
    val isUpNextReached: StateFlow<Boolean> =
        combine(position, upNextPosition) { position, upNext -> upNext > 0L && position >= upNext }
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    // Each seek button keeps its current job so that a new click cancels the pending reset. Only
    // the last click's one-second delay then clears the click count.
    private var fastForwardJob: Job? = null
    private var rewindJob: Job? = null

    /** Uptime of the last CONTINUE playback event, used to throttle them. */
    private var lastContinueTimeMillis: Long = 0L
    // Captured on the first onSeekStart of a scrub, which also pauses playback. didSeekTo writes
    // it back into playing once the scrub completes.
    private var wasPlayingBeforeSeek: Boolean = false

    // The delegates get the scope, the visibility observer and the rating prompt before loadData
    // starts, and resetState inside loadData calls into several of these delegates.
    init {
        with(playerActionViewModelDelegate) { bindScope(viewModelScope) }
        with(playerEpisodeListViewModelDelegate) { attach(viewModelScope) }
        playerControlsVisibilityViewModelDelegate.onVisibilityChanged(playerControlsVisibilityViewModelDelegate, viewModelScope)
        with(inAppRatingsViewModelDelegate) { showRating(viewModelScope, exceptionHandler()) }
        loadData(playerStateHolder.contentItemId)
    }

    // Each load starts by resetting per-item state, then takes the offline or the online path. Any
    // Exception from either path, cancellation included, goes to the error delegate, and the usage
    // count is added whether or not loading succeeded.
    private fun loadData(contentItemId: String) {
        viewModelScope.launch {
            resetState()
            try {
                // Only fully downloaded (status 3), unexpired items are played offline
                val downloadedItem = downloadRepository.getDownload(contentItemId)
                    ?.takeIf { it.isComplete() && it.getRemainingMillis() > 0 }
                if (downloadedItem != null) {
                    loadDataOffline(downloadedItem)
                } else {
                    loadDataOnline(contentItemId, downloadedItem)
                }
            } catch (e: Exception) {
                handleError(e)
            }
            inAppReviewManager.addUsageCount(contentItemId)
        }
    }

    // Builds everything from the stored download without network calls. The series and asset
    // delegates receive null instead of the details, and the download is marked watched the first
    // time it plays.
    private suspend fun loadDataOffline(downloadEntity: DownloadEntity) {
        val assetData = downloadEntity.downloadToContentItemDetails()
        _contentItemDetails.update { assetData }
        _playInfo.update { createVideoPlayInfo(downloadEntity, assetData) }
        updateFromSeries(null)
        setAsset(null)
        markAsWatchedIfNeeded(downloadEntity)
    }

    // coroutineScope makes the async rating sync a child of this load. The function only returns
    // once that sync finishes, and a failure in it cancels the load and is rethrown to loadData's
    // catch.
    private suspend fun loadDataOnline(contentItemId: String, downloadEntity: DownloadEntity?) {
        coroutineScope {
            val assetData = getContentItemDetails(contentItemId)
            if (!assetData.isTrailer()) {
                // Trailers skip this step. Other items submit their series id, or their display
                // name when the series id is empty.
                submit(assetData.seriesId.ifEmpty { assetData.displayName })
                async { syncUserRating() }
            }
            _contentItemDetails.update { assetData }
            updateFromSeries(assetData)
            // Without a download, the asset delegate is set and the play info comes from the
            // network. With a download, the play info is built from the stored entity instead.
            val videoPlayInfo = if (downloadEntity == null) {
                setAsset(assetData)
                createVideoPlayInfo(assetData)
            } else {
                createVideoPlayInfo(downloadEntity, assetData)
            }
            _playInfo.update { videoPlayInfo }
            // The download is marked watched only when an offline video was actually found for it.
            if (videoPlayInfo.offlineVideo != null && downloadEntity != null) {
                markAsWatchedIfNeeded(downloadEntity)
            }
            // A next episode marked as coming soon is treated as no next episode, which leaves
            // up-next empty and makes recommendations load below.
            val nextEpisode = assetData.getNextEpisode()
                ?.takeUnless { it.isComingSoon }
                ?.let { toNextEpisodeModel(it) }
            _upNextEpisode.update { nextEpisode }
            // Recommendations are fetched only for non-trailers with no playable next episode.
            // They are keyed by the series id, or by the item id when the series id is empty.
            if (!assetData.isTrailer() && nextEpisode == null) {
                val id = assetData.seriesId.ifEmpty { contentItemId }
                onRecommendationsLoaded(this@PlayerViewModel, networkManager.getRecommendations(id))
            }
        }
    }

    // The document is stored before the component preloads it, so seekPreview can already resolve
    // thumbnails from it during the preload.
    fun loadPreviewThumbnails(video: Video) {
        viewModelScope.launch {
            val thumbnailDocument = thumbnailComponent.loadPreviewThumbnails(video)
            _thumbnailDocument.update { thumbnailDocument }
            thumbnailComponent.loadPreview(thumbnailDocument)
        }
    }

    // A missing season or episode number becomes 0 in the model.
    private fun toNextEpisodeModel(wrapper: EpisodeWrapper): NextEpisodeModel =
        NextEpisodeModel(
            wrapper.id,
            wrapper.images,
            wrapper.seasonNumber ?: 0,
            wrapper.episodeNumber ?: 0,
            wrapper.title,
        )

    private suspend fun markAsWatchedIfNeeded(downloadEntity: DownloadEntity) {
        if (!downloadEntity.isWatched) {
            downloadRepository.markAsWatched(downloadEntity)
        }
    }

    // Throttles non-forced CONTINUE events to one per 30 s of uptime. If the last one went out at
    // 100,000, a progress call at 120,000 is dropped and one at 131,000 is sent. Forced calls
    // always send and restart the window.
    fun sendContinuePlaybackEvent(position: Long, force: Boolean) {
        val uptimeMillis = SystemClock.uptimeMillis()
        if (!force && uptimeMillis - lastContinueTimeMillis <= 30.seconds.inWholeMilliseconds) {
            return
        }
        sendPlaybackEvent(PlaybackEventType.CONTINUE, position.milliseconds)
        lastContinueTimeMillis = uptimeMillis
    }

    fun setSeekEndPosition(position: Long) {
        lastSeekPosition.value = position
    }

    fun onSettingsClick() {
        suggestShowControls(VISIBILITY_SHOWN)
        _isSettingsVisible.update { !it }
    }

    // Every click seeks 10 s forward at once and adds one to clickCount. Three clicks within a
    // second give clickCount 3, so totalSeekDuration reads 30 s, and one second after the last
    // click the state resets to zero.
    fun onFastForwardClick() {
        suggestShowControls(VISIBILITY_SHOWN)
        fastForwardJob?.cancel()
        fastForwardJob =
            viewModelScope.launch {
                try {
                    seekBy(FAST_FORWARD_DURATION)
                    _fastForwardButtonState.update { it.copy(clickCount = it.clickCount + 1) }
                    delay(REPEAT_INTERVAL)
                    _fastForwardButtonState.update { SeekButtonState.FastForwardButtonState() }
                } finally {
                    fastForwardJob = null
                }
            }
    }

    // Only flips the local playing flag. A pause reports the position and duration in whole
    // seconds, so 95,500 ms becomes 95, and TIME_UNSET is clamped to 0 first.
    fun onPlayPauseClick() {
        suggestShowControls(VISIBILITY_SHOWN)
        val isPlaying = playing.updateAndGet { !it }
        if (!isPlaying) {
            segmentHelper.videoContentPaused(
                playerStateHolder.contentItemId,
                position.value.coerceAtLeast(0L).milliseconds.inWholeSeconds,
                duration.value.coerceAtLeast(0L).milliseconds.inWholeSeconds,
            )
        }
    }

    // Matches the player's event type strings. Types not listed here, and the explicit Unit
    // branches, leave state unchanged.
    fun onPlayerEvent(event: Event) {
        when (event.type) {
            "didSetVideo" -> {
                val video = event.getProperty("video") as? Video
                // Replaces only a static timeline, so an ad timeline that adDataReady has already
                // installed is kept when the video is set.
                timelineState.update { timeline ->
                    if (timeline is StaticVideoTimeline) StaticVideoTimeline(video) else timeline
                }
                sendVideoContentStartedEvent()
                if (video != null) {
                    loadPreviewThumbnails(video)
                }
            }
            "seekToIncorrectTargetValue" -> {
                // Leaves seeking mode without restoring the pre-seek play state, so seekPosition
                // falls back to the live position.
                _isSeeking.update { false }
            }
            "completed" -> {
                onPlaybackCompleted()
            }
            "bufferingCompleted", "bufferingStarted" -> Unit
            "adBreakCompleted" -> {
                // Ad state is cleared before the pod is read, so it is cleared even when the event
                // carries no pod. The pod's start is then recorded, which removes it from
                // unwatchedAdPositions.
                adBreakCounter.update { AD_BREAK_NONE }
                val adPod = event.getProperty("adPod") as? AdPod ?: return
                watchedAdPositions.update { it.plusLong(adPod.relativeStartPosition) }
            }
            "adError" -> Unit
            "didSeekTo" -> {
                // The saved play state is restored only if a scrub was in progress. Button seeks
                // never set _isSeeking, so they do not change playing here.
                val wasSeeking = _isSeeking.getAndUpdate { false }
                if (wasSeeking) {
                    playing.update { wasPlayingBeforeSeek }
                }
                // The player's playhead is converted to content time through the current timeline
                // before it is stored.
                setSeekEndPosition(getContentPlayheadPosition(event.getLongProperty("playheadPositionLong")))
            }
            "progress" -> {
                val position = event.getLongProperty("progressBarPlayheadPositionLong")
                val duration = event.getLongProperty("durationLong")
                _position.value = position
                _duration.value = duration
                // Each progress tick tries a CONTINUE event, and the 30 s throttle decides whether
                // one is actually sent.
                sendContinuePlaybackEvent(position, false)
            }
            "sourceNotPlayable" -> {
                // Both loading flags are cleared so loading stops even when the event carries no
                // error.
                mediaLoading.update { false }
                loading.update { false }
                val error = event.getProperty("error") as? Exception
                if (error != null) {
                    DiagnosticsHelper.recordException(error)
                    handleError(error)
                }
            }
            "didPause" -> {
                playing.update { false }
            }
            "adBreakStarted" -> {
                // A break at stitched position 0 counts as a preroll and sends PREROLL_START. Any
                // other position is a midroll.
                val isPreroll = event.getLongProperty("stitchedPosition") == 0L
                adBreakCounter.update {
                    if (isPreroll) {
                        sendPlaybackEvent(PlaybackEventType.PREROLL_START)
                        AD_BREAK_PREROLL
                    } else {
                        AD_BREAK_MIDROLL
                    }
                }
                val adPod = event.getProperty("adPod") as? AdPod ?: return
                // Ad breaks that were already watched are skipped
                if (watchedAdPositions.value.contains(adPod.relativeStartPosition)) {
                    skipAd(adPod)
                }
            }
            "captionsLanguages" -> {
                val languages = event.getProperty("languages") as? List<*>
                // Takes the first non-empty entry. A missing or empty list stores "", which
                // hasSubtitles treats as having no subtitles.
                val language = languages?.firstOrNull { (it as String).isNotEmpty() } as String?
                _captionLanguage.update { language ?: "" }
            }
            "error" -> {
                AppLogger.INSTANCE.error(tag, event.properties.toString())
            }
            "adDataReady" -> {
                val vmapTimeline = event.getProperty("vmapTimeline") as? Timeline ?: return
                // Later thumbnail documents are built by the creator wrapped with this ad
                // timeline. A document that was already loaded is not rebuilt.
                timelineState.update { vmapTimeline }
                thumbnailComponent.thumbnailDocumentCreator =
                    SSAIThumbnailDocumentCreatorWrapper(DefaultThumbnailDocumentCreator(), vmapTimeline)
            }
            "adProgress" -> {
                val position = event.getLongProperty("progressBarPlayheadPositionLong")
                val duration = event.getLongProperty("durationLong")
                // Ad progress is kept apart from content progress, so _position and the CONTINUE
                // throttle are untouched during ads.
                _adPosition.value = position
                _adDuration.value = duration
            }
            "didPlay" -> {
                // The first play clears both loading flags and marks playback as running.
                mediaLoading.update { false }
                loading.update { false }
                playing.update { true }
            }
            "didStop" -> {
                playing.update { false }
            }
        }
    }

    // Mirrors onFastForwardClick with a negative 10 s step, so two quick clicks give a
    // totalSeekDuration of -20 s.
    fun onRewindClick() {
        suggestShowControls(VISIBILITY_SHOWN)
        rewindJob?.cancel()
        rewindJob =
            viewModelScope.launch {
                try {
                    seekBy(REWIND_DURATION)
                    _rewindButtonState.update { it.copy(clickCount = it.clickCount + 1) }
                    delay(REPEAT_INTERVAL)
                    _rewindButtonState.update { SeekButtonState.RewindButtonState() }
                } finally {
                    rewindJob = null
                }
            }
    }

    // The new value is worked out from the current flow value before launching. subtitlesEnabled
    // itself changes only once the profile flow emits the updated setting.
    fun onSubtitleClick() {
        suggestShowControls(VISIBILITY_SHOWN)
        val enabled = !subtitlesEnabled.value
        viewModelScope.launch {
            profileRepository.updateCaptionSetting(enabled)
            segmentHelper.subtitleSettingsChanged(playerStateHolder.contentItemId, enabled)
        }
    }

    // The target is read before the coroutine launches. _position is set to it at once, so the
    // live position shows the target until progress events catch up.
    fun onValueChangeFinished() {
        val targetPosition = seekTargetValue.value
        viewModelScope.launch {
            _position.value = targetPosition
            seekTo(targetPosition)
        }
    }

    // Called on every scrub update. Only the first call of a scrub saves the play state and
    // pauses.
    fun onSeekStart(position: Long) {
        suggestShowControls(VISIBILITY_SHOWN)
        seekTargetValue.value = position
        val wasSeeking = _isSeeking.getAndUpdate { true }
        if (!wasSeeking) {
            wasPlayingBeforeSeek = playing.getAndUpdate { false }
        }
    }

    // With no up-next episode the player closes. Otherwise the next episode is played with true as
    // the second argument.
    fun onPlaybackCompleted() {
        val nextEpisode = upNextEpisode.value
        if (nextEpisode == null) {
            closePlayer()
            return
        }
        playAsset(nextEpisode.contentItemId, true)
    }

    // Runs at the start of each load and returns the per-item flows and delegates to their initial
    // state before new data arrives.
    private fun resetState() {
        wasPlayingBeforeSeek = false
        mediaLoading.update { true }
        adBreakCounter.update { AD_BREAK_NONE }
        loading.update { false }
        _captionLanguage.update { null }
        timelineState.update { StaticVideoTimeline() }
        _thumbnailDocument.update { ThumbnailDocument.EMPTY }
        clearState()
        _upNextEpisode.update { null }
        resetControlsVisibility()
        loadRecommendations()
    }

    private suspend fun seekBy(offset: Duration) {
        // Adds the offset to the current position. From 60,000, fast-forward gives 70,000 and
        // rewind gives 50,000.
        val newPosition = _position.updateAndGet { it + offset.inWholeMilliseconds }
        seekTo(newPosition)
    }

    private suspend fun seekTo(seekTargetPosition: Long) {
        // skipAd is false when any unwatched ad starts before the target. With unwatched [600000],
        // a target of 900000 gives false and a target of 300000 gives true. A forced CONTINUE
        // event is then sent.
        val hasUnwatchedAd = unwatchedAdPositions.value.any { it < seekTargetPosition }
        seekActionChannel.emit(SeekAction(seekTargetPosition, !hasUnwatchedAd))
        sendContinuePlaybackEvent(seekTargetPosition, true)
    }

    fun cast(contentItemDetails: ContentItemDetails, autoplay: Boolean = true, replaceQueue: Boolean) {
        // The position is captured before launching and clamped so TIME_UNSET becomes 0. The
        // player closes once startCast returns.
        val position = this.position.value.coerceAtLeast(0L)
        viewModelScope.launch {
            startCast(contentItemDetails, position, autoplay, replaceQueue)
            closePlayer()
        }
    }

    // A positive start position sends RESUME with that time. Zero or negative sends START.
    fun sendStartPlaybackEvent(startPosition: Duration) {
        if (startPosition.isPositive()) {
            sendPlaybackEvent(PlaybackEventType.RESUME, startPosition)
            return
        }
        sendPlaybackEvent(PlaybackEventType.START)
    }

    private fun sendPlaybackEvent(type: PlaybackEventType, time: Duration? = null) {
        playbackEventRepository.sendPlaybackEvent(playerStateHolder.contentItemId, type, time)
    }

    private suspend fun createVideoPlayInfo(
        downloadEntity: DownloadEntity,
        contentItemDetails: ContentItemDetails,
    ): VideoPlayInfo {
        val resumePosition = contentItemDetails.playbackPosition
        // Uses the stored auth JSON, or an empty object when none was saved. The start is zero
        // when playFromStart is set, otherwise the resume position.
        val playbackJson = JSONObject(downloadEntity.downloadAuthJson ?: "{}")
        val upNextPosition = downloadEntity.getCuePointUpNextDuration()
        val skipIntroRange = downloadEntity.getSkipIntroRange()
        val startPosition = if (playerStateHolder.playFromStart) Duration.ZERO else resumePosition
        val video = downloadRepository.getOfflineVideo(downloadEntity.videoId)
        return VideoPlayInfo(playbackJson, upNextPosition, skipIntroRange, startPosition, video, contentItemDetails)
    }

    private suspend fun createVideoPlayInfo(contentItemDetails: ContentItemDetails): VideoPlayInfo {
        val contentItemId = contentItemDetails.displayName
        val playAuth = networkManager.getPlayAuth(contentItemId).playAuth
        val json = gson.toJson(playAuth)
        val playbackJson = JSONObject(json.replace("http://", "https://")).setTextTrackSize()
        val cuePoints = playAuth.cue_points
        val upNextPosition = cuePoints?.findCuePointByName("up_next")?.time?.seconds
        val skipIntroRange = cuePoints?.getSkipIntroRange()
        val resumePosition = contentItemDetails.playbackPosition
        return VideoPlayInfo(
            playbackJson,
            upNextPosition,
            skipIntroRange ?: LongRange.EMPTY,
            if (playerStateHolder.playFromStart) Duration.ZERO else resumePosition,
            null,
            contentItemDetails,
        )
    }

    // Sends nothing unless both the up-next point and the position are positive. Before up-next it
    // sends PAUSE at the position (1,200,000 against 1,790,000 sends PAUSE), and at or after
    // up-next it sends STOP.
    fun sendPlaybackEventForContentClosing() {
        viewModelScope.launch {
            val upNextPosition = upNextPosition.value.milliseconds
            val position = position.value.milliseconds
            if (upNextPosition.isPositive() && position.isPositive()) {
                if (position < upNextPosition) {
                    sendPlaybackEvent(PlaybackEventType.PAUSE, position)
                } else {
                    sendPlaybackEvent(PlaybackEventType.STOP)
                }
            }
        }
    }

    fun hideUpNext() {
        _isUpNextVisible.update { false }
    }

    private fun sendVideoContentStartedEvent() {
        viewModelScope.launch {
            // Reads the timeline and details current when the coroutine runs. The preroll flag
            // means a pod starts at 0, the midroll flag means one starts later, and with no pods
            // both are false.
            val timeline = timelineState.value
            val adStartPositions = mutableLongSetOf()
            timeline.adPods.forEach { adStartPositions.add(it.relativeStartPosition) }
            val contentItemDetails = this@PlayerViewModel.contentItemDetails.value
            segmentHelper.videoContentStarted(
                contentItemDetails.isTitle,
                contentItemDetails.getTitle(),
                contentItemDetails.getSubtitle(),
                contentItemDetails.getRating()?.rating,
                playerStateHolder.contentItemId,
                contentItemDetails.getGenres(),
                contentItemDetails.getEpisodeNumber(),
                contentItemDetails.seasonNumber,
                contentItemDetails.seriesTitle,
                contentItemDetails.seriesId,
                false,
                contentItemDetails.isWatchable,
                adStartPositions.contains(0L),
                adStartPositions.any { it > 0L },
            )
        }
    }

    fun showUpNext() {
        _isUpNextVisible.update { true }
    }

    fun sendPlaybackExitedSegmentEvent() {
        // Reports the position and duration in whole seconds, with TIME_UNSET clamped to 0.
        segmentHelper.videoContentStopped(
            playerStateHolder.contentItemId,
            position.value.coerceAtLeast(0L).milliseconds.inWholeSeconds,
            duration.value.coerceAtLeast(0L).milliseconds.inWholeSeconds,
        )
    }

    fun skipAd(pod: AdPod) {
        viewModelScope.launch {
            // Emitted on the no-replay ad flow, so it reaches only subscribers that are collecting
            // at that moment.
            adPodChannel.emit(pod)
        }
    }

    fun skipIntro() {
        // Seeks to the last millisecond of the range. No play info or an empty range does nothing.
        val range = playInfo.value?.skipIntroTimeRangeMs?.takeUnless { it.isEmpty() } ?: return
        val skipIntroEnd = range.last
        viewModelScope.launch {
            seekTo(skipIntroEnd)
        }
    }

    private suspend fun getContentItemDetails(contentItemId: String): ContentItemDetails =
        networkManager.getContentItem(contentItemId).toContentItemDetails()

    // The result depends on which timeline is current, static or from ad data.
    fun getContentPlayheadPosition(position: Long): Long =
        timelineState.value.getContentPlayheadPosition(position)

    fun openEpisodeList() {
        // Progress is passed to the episode list before it opens. Its showLoading drives
        // isEpisodeListOpen, and playback is flagged as paused.
        updateEpisodeProgress(position.value.milliseconds)
        playerEpisodeListViewModelDelegate.showLoading()
        playing.update { false }
    }

    fun closeEpisodeList() {
        // Reverses openEpisodeList: the list flag is cleared and playing is set back to true.
        playerEpisodeListViewModelDelegate.hideLoading()
        playing.update { true }
    }

    companion object {
        /**
         * Public codes the UI compares against the adBreak value.
         */
        const val AD_BREAK_NONE = 0
        const val AD_BREAK_PREROLL = 1
        const val AD_BREAK_MIDROLL = 2

        /**
         * Sentinel for an unknown time. It sits below any real millisecond value, so position and
         * up-next comparisons treat it as not yet reached.
         */
        private const val TIME_UNSET = Long.MIN_VALUE + 1

        private val REPEAT_INTERVAL = 1.seconds
        private val FAST_FORWARD_DURATION = 10.seconds
        /**
         * Negative, so seekBy moves the position backwards.
         */
        private val REWIND_DURATION = -(10.seconds)
    }

    // totalSeekDuration multiplies the step by clickCount. The data classes override clickCount so
    // that copy() can raise it.
    abstract class SeekButtonState(val seekDuration: Duration, open val clickCount: Int) {
        val totalSeekDuration: Duration
            get() = seekDuration * clickCount

        data class FastForwardButtonState(
            override val clickCount: Int = 0,
        ) : SeekButtonState(FAST_FORWARD_DURATION, clickCount)

        data class RewindButtonState(
            override val clickCount: Int = 0,
        ) : SeekButtonState(REWIND_DURATION, clickCount)
    }

    // position is the seek target in milliseconds. skipAd is true only when no unwatched ad starts
    // before that target.
    data class SeekAction(
        val position: Long,
        val skipAd: Boolean,
    )
}
