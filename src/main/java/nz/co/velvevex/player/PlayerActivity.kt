package nz.co.velvevex.player

import analytics.SegmentHelper
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import app.cast.VideoPlayInfo
import app.extensions.hasVmapSource
import app.extensions.loadCaptionsForLanguage
import app.hilt.components.AppResources
import com.brightcove.player.edge.VideoParser
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.ssai.SSAIComponent
import extensions.YouboraManager
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.PlaybackQualityOption
import nz.co.velvevex.details.DetailsFragmentArgs
import player.HiltPlayerActivity
import splash.SplashActivityArgs
import theme.AppTheme
import ui.binding.VideoPlayerBinding

/**
 * Plays one content item (PlayerActivityArgs) in the SDK's video view under the Compose player
 * overlay. The view model loads the item and its play authorisation; this activity hands the video
 * to the view, forwards the view's events to the view model and carries out the view model's
 * actions (play/pause, seeks, another item, casting, closing).
 */
class PlayerActivity : HiltPlayerActivity() {
    @Inject
    lateinit var youboraManager: YouboraManager

    @Inject
    lateinit var segmentHelper: SegmentHelper

    internal val viewModel: PlayerViewModel by viewModels()

    private lateinit var binding: VideoPlayerBinding

    private val videoView: BrightcoveExoPlayerVideoView
        get() = binding.videoView

    /** Every SDK event the view model handles reaches it through this one listener. */
    private val playerEventListener = EventListener { viewModel.onPlayerEvent(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlayerBinding.inflate(layoutInflater)
        baseVideoView = binding.videoView
        setContentView(binding.root)

        val emitter = videoView.eventEmitter
        PLAYER_EVENTS.forEach { emitter.on(it, playerEventListener) }
        // The ad, seek and progress events are registered once the first video is announced.
        lifecycleScope.launch { RegisterAdEventsCoroutine(emitter, playerEventListener).run() }

        binding.composeView.setContent {
            AppTheme {
                PlayerOverlay(
                    segmentHelper,
                    viewModel,
                    NavigateToMyDownloads(this),
                    NavigateToLoginScreen(this),
                    NavigateToDetailsPage(this),
                )
            }
        }

        lifecycleScope.launch { PlayAssetCoroutine(this@PlayerActivity).run() }
        lifecycleScope.launch { ObserveFinishCoroutine(this@PlayerActivity).run() }
        lifecycleScope.launch { CastItemCoroutine(this@PlayerActivity).run() }
        lifecycleScope.launch { QualityOptionCoroutine(this@PlayerActivity).run() }
        lifecycleScope.launch { PlayingChangedCoroutine(this@PlayerActivity).run() }
        lifecycleScope.launch {
            val onPlayInfo = PlayInfoUpdateHandler(this@PlayerActivity)
            viewModel.playInfo.filterNotNull().collect { onPlayInfo(it) }
        }
        lifecycleScope.launch {
            // skipAd: only watched pods lie before the target, so the SSAI plugin seeks straight to content.
            viewModel.seekActions.collect {
                videoView.playbackController.isAdsDisabled = it.skipAd
                videoView.seekTo(it.position)
                videoView.playbackController.isAdsDisabled = false
            }
        }
        lifecycleScope.launch {
            // An ad pod already watched is skipped: the SSAI plugin seeks to its last millisecond, and
            // its next tick crosses the end, which ends the break and resumes a seek made past it.
            viewModel.skipAdEvents.collect { videoView.eventEmitter.emit("skipAd", mapOf("seekPositionLong" to it.absoluteEndPosition - 1)) }
        }
        lifecycleScope.launch {
            viewModel.subtitlesEnabled.collect { videoView.isClosedCaptioningEnabled = it }
        }
    }

    /** Hands a newly loaded item to the video view and starts it from its start position. */
    suspend fun onPlayInfoUpdated(playInfo: VideoPlayInfo) {
        val video = playInfo.offlineVideo
            ?: VideoParser.buildVideoFromJSON(playInfo.playAuthJson, videoView.eventEmitter)
        videoView.clear()
        val startPosition = playInfo.videoStartPosition
        // Playback starts, from the start position, once the view has the video.
        videoView.eventEmitter.once("didSetVideo") {
            if (startPosition.isPositive()) {
                videoView.seekTo(startPosition.inWholeMilliseconds)
            }
            videoView.start()
        }
        viewModel.sendStartPlaybackEvent(startPosition)
        youboraManager.startTracking(videoView, playInfo.contentItemDetails, playInfo.hasOfflineVideo)
        // A video with a VMAP source plays through the SSAI plugin, which adds it to the view with
        // its ad timeline.
        if (video.hasVmapSource()) SSAIComponent(this, videoView).processVideo(video) else videoView.add(video)
        // Downloaded captions are local files, which the caption controller loads itself.
        if (playInfo.hasOfflineVideo) {
            videoView.loadCaptionsForLanguage(viewModel.captionLanguage.value)
        }
    }

    fun onPlayingChanged(isPlaying: Boolean) {
        if (isPlaying && !videoView.isPlaying) {
            videoView.start()
        } else if (!isPlaying && videoView.isPlaying) {
            videoView.pause()
        }
    }

    /** Caps the renditions at the quality chosen for the current connection. */
    fun onPlaybackQualityOptionChanged(option: PlaybackQualityOption) {
        videoView.peakBitrate = option.bitrate
    }

    /** Another item (an episode, the next episode) plays in a new player in place of this one. */
    fun playAsset(action: PlayerActions.PlayAction) {
        val args = PlayerActivityArgs(action.contentItemId, action.playFromStart)
        startActivity(Intent(this, PlayerActivity::class.java).putExtras(args.toBundle()))
        finish()
    }

    /** A connected cast session takes the item over from its current position. */
    fun onCastItem(item: ContentItemDetails?) {
        if (item != null) {
            viewModel.cast(item, videoView.isPlaying, true)
        }
    }

    fun navigateToDetailsPage(item: ContentItemWrapper) {
        val args = when (item) {
            is ContentItemWrapper.Title -> DetailsFragmentArgs(item.data.id, item.data.path.orEmpty(), item.data.productId.orEmpty())
            is ContentItemWrapper.Series -> DetailsFragmentArgs(item.data.id, item.data.path.orEmpty(), item.data.productId.orEmpty())
            else -> return
        }
        NavDeepLinkBuilder(this)
            .setComponentName(ComponentName(this, MAIN_ACTIVITY))
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.homeFragment)
            .addDestination(AppResources.IdRes.detailsFragment, args.toBundle())
            .createTaskStackBuilder()
            .startActivities()
        finish()
    }

    fun navigateToMyDownloads() {
        NavDeepLinkBuilder(this)
            .setComponentName(ComponentName(this, MAIN_ACTIVITY))
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.navigation_my_downloads)
            .createTaskStackBuilder()
            .startActivities()
        finish()
    }

    /** An expired session signs in again from the splash screen, in a fresh task. */
    fun navigateToLoginScreen() {
        startActivity(
            Intent().setClassName(this, SPLASH_ACTIVITY)
                .putExtras(SplashActivityArgs(true).toBundle())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    override fun finish() {
        // Closing the content reports where it was left (PAUSE or STOP) and the exit.
        if (!isFinishing) {
            viewModel.sendPlaybackEventForContentClosing()
            viewModel.sendPlaybackExitedSegmentEvent()
            youboraManager.stopTracking()
        }
        super.finish()
    }

    private companion object {
        // Named by class name, as NavigateUtils names the cast loading screen.
        const val MAIN_ACTIVITY = "nz.co.velvevex.main.MainActivity"
        const val SPLASH_ACTIVITY = "nz.co.velvevex.splash.SplashActivity"

        val PLAYER_EVENTS = listOf(
            "didSetVideo", "completed", "sourceNotPlayable", "didPlay", "didPause", "didStop",
            "captionsLanguages", "error", "adDataReady", "adError", "bufferingStarted", "bufferingCompleted",
        )
    }
}
