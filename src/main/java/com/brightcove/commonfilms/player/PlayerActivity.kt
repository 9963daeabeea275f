/*
 * Plays one content item full screen, either streamed after a play-authorization request or from a
 * completed offline download. onCreate picks the path from the launch intent and stored data.
 * Streamed items go through loadItemDetails and PlayAuthViewModel to startPlayback, offline ones
 * go straight to preparePlayback, and both paths then wire listeners onto the video view's
 * EventEmitter. The ad listeners and the one-shot didSetVideo chain share state through flags on
 * this class and through CustomMediaController's ad maps, which resetPlaybackState clears each
 * time a video is prepared. Lifecycle callbacks and the onEvent handlers pause or shut down the
 * helpers, hand playback to casting, or relaunch this activity with a rewritten intent to move to
 * another item.
 */
package com.brightcove.commonfilms.player

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.PlaybackErrorMessages
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.SegmentHelper
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.analytics.GoogleAnalyticsTracker
import com.brightcove.commonfilms.apprating.AppRating
import com.brightcove.commonfilms.cast.CastHelper
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.PlayerActivityBinding
import com.brightcove.commonfilms.databinding.PlayerControllerBinding
import com.brightcove.commonfilms.events.DownloadFailedEvent
import com.brightcove.commonfilms.events.DownloadSubscribeEvent
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.events.ItemLaunchEvent
import com.brightcove.commonfilms.events.NextVideoEvent
import com.brightcove.commonfilms.events.OfflineEvent
import com.brightcove.commonfilms.events.OnBackRequestEvent
import com.brightcove.commonfilms.events.PauseEvent
import com.brightcove.commonfilms.events.PlayEvent
import com.brightcove.commonfilms.events.PlayerLaunchItemEvent
import com.brightcove.commonfilms.events.ResetSleepTimerEvent
import com.brightcove.commonfilms.events.StreamLimitUpgradeError
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.PlaybackDetailsStore
import com.brightcove.commonfilms.offline.LocalItem
import com.brightcove.commonfilms.offline.OfflineDownloadInfo
import com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController
import com.brightcove.commonfilms.offline.service.OfflineStartPlaybackJob
import com.brightcove.commonfilms.series.ContentWatchedEvent
import com.brightcove.commonfilms.splash.SplashActivity
import com.brightcove.commonfilms.ui.MainActivity
import com.brightcove.commonfilms.ui.customisabledialog.helpers.ConcurrentStreamLimitDialogHelper
import com.brightcove.commonfilms.ui.customisabledialog.helpers.PlayerBasicPlanDialogHelper
import com.brightcove.commonfilms.utils.AuthorizationUtil
import com.brightcove.commonfilms.utils.ConnectivityUtil
import com.brightcove.commonfilms.utils.DialogUtils
import com.brightcove.commonfilms.utils.OfflineUtils
import com.brightcove.commonfilms.views.FontCache
import com.brightcove.iab.vmap.AdBreak
import com.brightcove.iab.vmap.VMAP
import com.brightcove.player.config.AllocatorConfig
import com.brightcove.player.config.LoadControlConfig
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.BrightcoveTokenAuthorizer
import com.brightcove.player.edge.VideoParseException
import com.brightcove.player.edge.VideoParser
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import com.google.gson.Gson
import java.util.Calendar
import java.util.TreeMap
import kotlin.math.max
import lightbox.graphql.type.MaxResolution
import lightbox.graphql.type.PlaybackStatus
import org.json.JSONException
import org.json.JSONObject
import q1.b_2
import q1.f_2

/**
 * processEvent is the EventListener registered for selectSource in onCreate, and
 * onCastStateChanged is the listener added to CastHelper in onResume and removed in onPause.
 */
class PlayerActivity : AppCompatActivity(), EventListener, v7.e_2, PlaybackDetailsStore.EpisodeIdsListener {

    /**
     * Makes seekToContinuityPosition run at most once per prepared video; both the
     * adBreakCompleted listener and the didSeekTo listener set it after seeking.
     */
    private var continuityPositionApplied = false
    /**
     * Only the first progress event after a video is prepared can hide the ad UI; after that the
     * progress listener does nothing.
     */
    private var adProgressHandled = false
    private var wasPlayingOnPause = false
    private var mediaController: CustomMediaController? = null
    private var playbackEventHelper: PlaybackEventHelper? = null
    private var offlinePlaybackEventHelper: OfflinePlaybackEventHelper? = null
    lateinit var binding: PlayerActivityBinding
    private var mediaControllerBinding: PlayerControllerBinding? = null
    private lateinit var videoView: BaseVideoView
    /**
     * Set by setupMediaController; onDestroy, onPause and the cast callbacks read it to know which
     * item was playing.
     */
    private var currentItem: Item? = null
    private var isKids = false
    private var isRental = false
    private var pendingRequest: t1.a_2? = null
    /**
     * Filled by the episode-id lookup in onCastStateChanged and cancelled in onDestroy if it is
     * still running.
     */
    private var pendingSeasonRequest: t1.a_2? = null
    /**
     * Subscription from the GraphQL item lookup in loadItemDetails, disposed in onDestroy unless
     * already disposed.
     */
    private var contentItemSubscription: xe.c_2? = null
    private var sleepTimer: SleepTimerHelper? = null
    /**
     * Set when a DownloadSubscribeEvent forces portrait; the upgrade popup is shown on the next
     * configuration change, then the flag is cleared so it appears once.
     */
    private var upgradePopupPending = false
    private var playAuthViewModel: PlayAuthViewModel? = null
    /**
     * Set in the offline branch of onCreate, cleared in onStop and recomputed in onResume from
     * whether an OfflinePlaybackEventHelper exists. While true, OfflineEvent does not end playback
     * and seekToContinuityPosition skips its seek.
     */
    private var isOfflinePlayback = false
    /**
     * The error handler decrements this before testing it, so a value of 1 allows one retry: 1
     * becomes 0, and 0 >= 0 triggers startPlayback again. resetPlaybackState restores it to 1.
     */
    private var bufferRetriesLeft = 1

    /**
     * Listener passed to the upgrade popup; only onDismiss acts, closing the dialog and returning
     * to sensor landscape after DownloadSubscribeEvent switched to portrait.
     */
    private var upgradePopupListener: UpgradeToPremiumPopupController.UpgradeToPremiumPopupControllerListener = object : UpgradeToPremiumPopupController.UpgradeToPremiumPopupControllerListener {
        override fun onPrimaryButtonClick() {}

        override fun onSecondaryButtonClick() {}

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onDismiss(dialogInterface: DialogInterface?) {
            dialogInterface?.dismiss()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * Called at the start of every preparePlayback, including the retry after a load error, so ad
     * flags and both ad maps start empty for the new video. The maps are keyed by millisecond
     * positions.
     */
    private fun resetPlaybackState() {
        bufferRetriesLeft = 1
        adProgressHandled = false
        continuityPositionApplied = false
        mediaController?.isAdShowing = false
        mediaController?.adDuration = 0
        mediaController?.adsPositionDuration = TreeMap()
        mediaController?.adsWatched = TreeMap()
    }

    /**
     * continuityPosition is in seconds and becomes milliseconds, so 754 gives a seek to 754000.
     * Trailers and autoplay launches always start from the beginning. Offline playback is skipped
     * because preparePlayback already seeks to the download's own stored position.
     */
    private fun seekToContinuityPosition(item: Item) {
        if (item.isTrailer) return
        val isAutoplay = intent.getBooleanExtra("autoplay", false)
        val targetMs: Long = if (!isAutoplay && (item.metadata?.continuityPosition ?: 0) > 0) {
            (item.metadata?.continuityPosition ?: 0).toLong() * 1_000L
        } else 0L
        if (targetMs > 0 && !isOfflinePlayback) {
            mediaController?.seekTo(targetMs.toInt())
        }
    }

    /**
     * Runs only when the buffer feature flag is set, and before any video is added. It caps
     * forward buffering at THREE_MINUTES (180000 ms). The cast assumes the view's display
     * component is the ExoPlayer one.
     */
    private fun configureLoadControl() {
        val allocatorConfig = AllocatorConfig.Builder().build()
        val config = LoadControlConfig.Builder()
            .setAllocatorConfig(allocatorConfig)
            .setMaxBufferMs(THREE_MINUTES).build()
        (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).setLoadControlConfig(config)
    }

    /**
     * Three lifecycle-bound observers. A ready authorization starts playback at once. An expired
     * session logs out and restarts from SplashActivity in a cleared task, and any other error
     * shows the basic-plan message. A first-watch response waits for the rental warning's
     * watch-now choice before it plays.
     */
    private fun observePlayAuth() {
        playAuthViewModel?.playAuthResponse?.observe(this) { playAuth ->
            startPlayback(playAuth)
        }
        playAuthViewModel?.onPlayError?.observe(this) { error ->
            error?.let {
                if (it.code == "SESSION_EXPIRED") {
                    SegmentHelper.permittedDeviceLimitReached(it.code, it.error)
                    AuthorizationUtil.logOut()
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.putExtra("re_login", true)
                    intent.putExtra("SESSION_EXPIRED", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                    startActivity(intent)
                    finish()
                } else {
                    PlayerBasicPlanDialogHelper.showPlayerBasicMessage(this, it.error ?: "")
                }
            }
        }
        playAuthViewModel?.onFirstWatchResponse?.observe(this) { playAuthResponse ->
            binding.loadingSpinner.visibility = View.GONE
            showRentalWarningDialog { dialog: f_2, _: b_2 ->
                dialog.setOnDismissListener(null)
                startPlayback(playAuthResponse)
            }
        }
    }

    /**
     * The controller is built before the Video because preparePlayback needs mediaController for
     * seeks and helpers. The authorization object is serialized with Gson and parsed back as JSON
     * for VideoParser. The DRM token is attached through BrightcoveTokenAuthorizer. Any JSON or
     * parse failure shows an error dialog and finishes the activity.
     */
    private fun startPlayback(response: PlayAuthViewModel.PlayAuthResponse) {
        isKids = response.playAuth.isKids() == true
        val drmToken = response.playAuth.drmToken()
        val maxResolution = response.playAuth.maxResolution()
        setupMediaController(response.item, response.seriesItem, false, maxResolution)
        val gson = Gson()
        val json = gson.toJson(response.playAuth)
        val modifiedJson = json.replace("http://", "https://")
        try {
            val jsonObject = JSONObject(modifiedJson)
            val video = VideoParser.buildVideoFromJSON(jsonObject, videoView.eventEmitter)
            val authorizer = BrightcoveTokenAuthorizer()
            authorizer.configure(video, drmToken)
            preparePlayback(video, response.item, response, null)
        } catch (e: JSONException) {
            DialogUtils.showDialogAndFinishActivity(this, "Video Parse Error")
        } catch (e: VideoParseException) {
            DialogUtils.showDialogAndFinishActivity(this, "Video Parse Error")
        }
    }

    /**
     * Shared final step for both paths: exactly one of playAuthData (streaming) or downloadInfo
     * (offline) is expected to be non-null. It resets ad state, adds the video, registers the ad,
     * analytics and progress listeners, and starts tracking. Listener registration happens before
     * the video's events fire, because the didSetVideo chain in registerAdListeners decides how
     * playback begins.
     */
    private fun preparePlayback(
        v: Video,
        content: Item,
        playAuthData: PlayAuthViewModel.PlayAuthResponse?,
        downloadInfo: OfflineDownloadInfo?
    ) {
        // Product type and endpoint come from the authorization when streaming, otherwise from the
        // download record, and fall back to empty strings for tracking.
        val profile = playAuthData?.playAuth?.productType() ?: downloadInfo?.productType ?: ""
        val metadataPrefix = profile.toString()
        val endpoint = playAuthData?.playAuth?.endpointdetail() ?: downloadInfo?.endpointdetail ?: ""
        var downloadId: String? = null

        resetPlaybackState()

        val hasPlaybackStatus = content.metadata?.playbackStatus != null
        if (downloadInfo != null) {
            // An offline item whose playback status is IN_PROGRESS is reported as a resumed
            // download, anything else as played.
            val resumed = hasPlaybackStatus && content.metadata?.playbackStatus == PlaybackStatus.IN_PROGRESS.name
            zd.c_2.b().j(
                GoogleAnalyticsEvent(
                    "Downloads",
                    if (resumed) "Resumed download" else "Played download",
                    GoogleAnalyticsEvent.DownloadItemTitle(downloadInfo)
                )
            )
            downloadId = downloadInfo.downloadId
            // The first offline play moves the expiry to two days from now, for example a play at
            // 10:00 on day 1 expires at 10:00 on day 3. hasResetExpiresAt stops later plays from
            // extending it again, and the changed record is stored both in ExpireTimeSingleData
            // and in the offline database.
            if (!downloadInfo.hasResetExpiresAt) {
                val dateInstance = Calendar.getInstance()
                dateInstance.add(Calendar.DAY_OF_MONTH, 2)
                downloadInfo.expiresAt = dateInstance.timeInMillis
                downloadInfo.hasResetExpiresAt = true
                ExpireTimeSingleData.getInstance()?.setExpireTimeData(downloadInfo)
                CommonFilmsApplication.model.offlineDatabase.offlineDownloadInfoDao().insertAll(downloadInfo)
            }
        }

        // When the stored authorization has a VMAP source, SSAIComponent takes the video and
        // handles its stitched ads. Otherwise the video is added to the view directly.
        if (hasVmapSource()) SSAIComponent(this, videoView).processVideo(v) else videoView.add(v)

        // Defaults to NOT_STARTED when the item carries no playback status; PlaybackEventHelper
        // receives it as a non-null string.
        var playbackStatus: String? = PlaybackStatus.NOT_STARTED.name
        if (hasPlaybackStatus) playbackStatus = content.metadata?.playbackStatus

        val em = videoView.eventEmitter
        registerAdListeners(em, content)

        val duration = v.duration
        em.on("progress", GoogleAnalyticsPlaybackHelper(duration, this, content, downloadInfo))

        val cId = content.contentItemId
        // Offline resume: the download's continuityPosition is in seconds, so 90 becomes a 90000
        // ms seek. The start job gets 0 as its timestamp when connected, and the current time when
        // offline.
        if (downloadInfo != null) {
            val pSeconds = downloadInfo.continuityPosition
            val seekPId = pSeconds * 1_000
            OfflineStartPlaybackJob.scheduleForId(
                cId,
                downloadId,
                if (ConnectivityUtil.isConnected(this)) 0L else System.currentTimeMillis(),
                pSeconds
            )
            offlinePlaybackEventHelper =
                OfflinePlaybackEventHelper(downloadInfo, seekPId, v.duration)
            em.on("progress", offlinePlaybackEventHelper)
            em.on("stop", offlinePlaybackEventHelper)
            mediaController?.seekTo(seekPId)
        } else {
            val response = playAuthViewModel?.playAuthResponse?.value
            playbackEventHelper = PlaybackEventHelper(
                mediaController,
                response?.playAuth?.cue_points(),
                cId,
                em,
                playbackStatus.orEmpty(),
                downloadId,
                PlaybackEventHelper.CallCompleteListener { mediaController?.setUpNextEpisode(content) }
            )
            // Cancels every setVideoStill event so neither its default action nor other listeners
            // handle it.
            em.on("setVideoStill") { e ->
                e.preventDefault()
                e.stopPropagation()
            }
        }

        CommonFilmsApplication.model.youboraManager.startTracking(content, videoView, downloadInfo != null, metadataPrefix, endpoint)

        // Runs only when a PlaybackEventHelper exists. It is restarted on the current emitter and
        // seeded with the item's stored continuity position, or 0 when none is stored.
        playbackEventHelper?.let {
            val em2 = videoView.eventEmitter
            it.restart(em2)
            playbackEventHelper?.lastWatchedPosition = content.metadata?.continuityPosition?.toLong() ?: 0L
        }

        // Trailers are not counted as watched content.
        if (!content.isTrailer) ContentWatchedCounter.instance?.increment()
    }

    /**
     * All positions here are milliseconds on the stitched timeline, which includes ads.
     * adsPositionDuration holds ad breaks by position, and adsWatched holds breaks already played,
     * keyed by the content position that getPrevAdDifference or getAdDifferenceLogic derives.
     */
    private fun registerAdListeners(eventEmitter: EventEmitter, content: Item) {
        eventEmitter.on("adDataReady") { event -> storeAdBreaks(event) }

        eventEmitter.on("progress", object : EventListener {
            override fun processEvent(event: Event) {
                if (!adProgressHandled) {
                    if (mediaController?.isAdShowing == false) mediaController?.toggleAd(false)
                    adProgressHandled = true
                }
            }
        })

        // A break whose content position is already in adsWatched is skipped by seeking one second
        // past its start. For example, with stitchedPosition 600000 and a previous difference of
        // 30000, the key is 570000, and if it is found the seek goes to 601000 − 30000 = 571000.
        // An unseen break turns the ad UI and the seekbar toggle on.
        eventEmitter.on("adBreakStarted", object : EventListener {
            override fun processEvent(event: Event) {
                mediaController?.clearAdMarkers()
                val playheadPosition = event.properties["stitchedPosition"] as Int?
                val adDuration = playheadPosition?.minus(mediaController?.getPrevAdDifference(playheadPosition) ?: 0)
                val hasAdWatchedInCurrentPosition = mediaController?.adsWatched?.containsKey(adDuration) == true
                if (hasAdWatchedInCurrentPosition) {
                    if (playheadPosition != null) {
                        mediaController?.disableAds()
                        val adDurationWithSecondMoreThanPlayheadDuration = playheadPosition + 1000
                        val difference = adDurationWithSecondMoreThanPlayheadDuration -
                                (mediaController?.getPrevAdDifference(playheadPosition) ?: 0)
                        mediaController?.seekTo(difference)
                    }
                } else {
                    mediaController?.toggleAd(true)
                    mediaController?.toggleSeekbar(true)
                    n7.t_2.b("PLAYER_TAG", "AD_BREAK_STARTED")
                }
            }
        })

        eventEmitter.on("adStarted", object : EventListener {
            override fun processEvent(event: Event) {
                n7.t_2.b("PLAYER_TAG", "AD_STARTED")
            }
        })

        eventEmitter.on("adPaused", object : EventListener {
            override fun processEvent(event: Event) {
                n7.t_2.b("PLAYER_TAG", "AD_PAUSED")
            }
        })

        eventEmitter.on("adResumed", object : EventListener {
            override fun processEvent(event: Event) {
                n7.t_2.b("PLAYER_TAG", "AD_RESUMED")
            }
        })

        eventEmitter.on("adProgress", object : EventListener {
            override fun processEvent(event: Event) {
                updateAdCountdown(event)
            }
        })

        eventEmitter.on("adCompleted", object : EventListener {
            override fun processEvent(event: Event) {
                n7.t_2.b("PLAYER_TAG", "AD_COMPLETED")
            }
        })

        // A break counts as finished when playhead and duration match in whole seconds: playhead
        // 15400 and duration 15000 both give 15. The first finished break also applies the
        // continuity seek. The recorded value is rounded down to whole seconds, so 15400 is stored
        // as 15000.
        eventEmitter.on("adBreakCompleted", object : EventListener {
            override fun processEvent(event: Event) {
                n7.t_2.b("PLAYER_TAG", "AD_BREAK_COMPLETED")
                val playheadPosition = event.properties["playheadPosition"] as Int?
                val playheadPositionSeconds = playheadPosition?.div(1000)
                val duration = event.properties["duration"] as Int?
                val adDuration = duration?.div(1000)
                val playheadPositionStitched = event.properties["stitchedPosition"] as Int?
                if (playheadPositionSeconds == adDuration) {
                    if (!continuityPositionApplied) {
                        seekToContinuityPosition(content)
                        continuityPositionApplied = true
                    }
                    hideAdOverlay(content)
                    mediaController?.toggleSeekbar(false)
                    val previousDifference = if (playheadPositionStitched != null)
                        playheadPositionStitched - (mediaController?.getAdDifferenceLogic(playheadPositionStitched) ?: 0)
                    else 0
                    mediaController?.adsWatched?.put(previousDifference, (adDuration?.times(1000)) ?: 0)
                }
            }
        })

        eventEmitter.on("adError", object : EventListener {
            override fun processEvent(event: Event) {
                n7.t_2.b("PLAYER_TAG", "AD_ERROR")
            }
        })

        eventEmitter.once("didSetVideo", object : EventListener {
            override fun processEvent(event: Event) {
                // One-shot listener for the first seek after the video is set. It starts playback,
                // and the first time it runs it disables ads and seeks to the saved position.
                eventEmitter.once("didSeekTo", object : EventListener {
                    override fun processEvent(event: Event) {
                        videoView.start()
                        if (!continuityPositionApplied) {
                            mediaController?.disableAds()
                            seekToContinuityPosition(content)
                            continuityPositionApplied = true
                        }
                    }
                })

                // The last two flags report whether any ad break sits at position 0 (pre-roll) or
                // after it (mid-roll), based on the breaks stored by adDataReady.
                SegmentHelper.videoContentStarted(
                    content.isMovie, content.name, content.metadata?.houseId, content.metadata?.rating,
                    content.contentItemId, content.metadata?.genres,
                    content.metadata?.episodeNumber, content.metadata?.seasonNumber,
                    content.metadata?.series, content.metadata?.seriesId, isKids, isRental,
                    mediaController?.adsPositionDuration?.keys?.any { it == 0 } == true,
                    mediaController?.adsPositionDuration?.keys?.any { it > 0 } == true
                )
                val isAutoplay = intent.getBooleanExtra("autoplay", false)
                val hasContinuity = (content.metadata?.continuityPosition ?: 0) * 1000 > 0
                val hasMidRoll = mediaController?.adsPositionDuration?.keys?.any { it > 0 } == true
                val adsIsEmpty = mediaController?.adsPositionDuration?.keys?.isEmpty() == true
                // Start with the ads unless resuming past mid-rolls; otherwise seek to the start without ads
                if (!adsIsEmpty && (isAutoplay || !hasContinuity || !hasMidRoll)) {
                    mediaController?.enableAds()
                    mediaController?.play()
                } else {
                    mediaController?.disableAds()
                    mediaController?.seekTo(0)
                }
            }
        })
    }

    private fun hideAdOverlay(content: Item) {
        mediaController?.hideAdCountdownText()
        mediaController?.toggleAd(false)
    }

    /**
     * Reads the shared PlayAuthSingleData, not the response passed to preparePlayback, and returns
     * false when any step of the chain is null.
     */
    private fun hasVmapSource(): Boolean {
        return PlayAuthSingleData.getInstance()?.playAuthData?.playAuth?.sources()?.any { it.vmap() != null } ?: false
    }

    /**
     * timeOffsetUs is in microseconds, so 600000000 becomes the key 600000. Breaks sharing an
     * offset have their durations summed: two breaks at 0 with durations 15 and 30 leave 45 under
     * key 0.
     */
    private fun storeAdBreaks(event: Event?) {
        val vmap = event?.properties?.get("vmapResponse") as VMAP
        val playedAds = vmap.adBreakList?.map { adBreak: AdBreak ->
            val adBreakTimeMs = (adBreak.timeOffsetUs / 1000).toInt()
            val duration = adBreak.duration
            val previousDuration = mediaController?.adsPositionDuration?.getOrDefault(adBreakTimeMs, 0) ?: 0
            return@map mediaController?.adsPositionDuration?.put(adBreakTimeMs, previousDuration + duration)
        }
    }

    /**
     * Remaining seconds are max(duration/1000 − 1, 0) minus the elapsed whole seconds. For
     * duration 30000 and progressBarPlayheadPosition 12500 that is 29 − 12 = 17. The pre-roll
     * wording is used while the original playhead is no later than the total duration stored for
     * the break at 0; after that, the mid-roll wording is used.
     */
    private fun updateAdCountdown(event: Event) {
        val playheadPosition = event.properties.getOrDefault("originalPlayheadPosition", 0) as Int
        val progressBarPlayheadPosition = event.properties.getOrDefault("progressBarPlayheadPosition", 0) as Int
        val duration = event.properties.getOrDefault("duration", 0) as Int
        val progressionTimePointVal = progressBarPlayheadPosition / 1000
        mediaController?.adDuration = duration
        val durationInSeconds = max((mediaController?.adDuration ?: 0) / 1000 - 1, 0)
        n7.t_2.b("PLAYER_TAG", "AD_PROGRESS $progressionTimePointVal/$durationInSeconds")
        val midRollDifference = mediaController?.adsPositionDuration?.getOrDefault(0, 0) ?: 0
        val prefText = if (playheadPosition <= midRollDifference) R.string.ssai_countdown_text_pre_roll
        else R.string.ssai_countdown_text_mid_roll
        mediaController?.updateAdCountdownText(
            getString(
                prefText,
                durationInSeconds - progressionTimePointVal
            )
        )
    }

    /**
     * Setup order matters: the layout binding must exist before videoView is read, the load
     * control is set before any video is added, and the play-auth observers are attached before
     * any request. The launch branches are a stored trailer, a stored item that may be downloaded,
     * a missing id, or a network lookup by id. Each branch ends in a play-auth request, in
     * preparePlayback, or in an error dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uiTheme = UserPreferences.currentTheme
        setTheme(uiTheme)
        window.setBackgroundDrawableResource(R.color.black)

        binding = DataBindingUtil.setContentView(this, R.layout.player_activity)
        mediaControllerBinding = binding.mediaController
        videoView = binding.videoView
        // The view's built-in controller is removed; setupMediaController later attaches
        // CustomMediaController to the binding's controller layout.
        videoView.setMediaController(null as BrightcoveMediaController?)
        videoView.eventEmitter.on("selectSource", this)
        playAuthViewModel = ViewModelProvider(this).get(PlayAuthViewModel::class.java)

        if (UserPreferences.bufferFeatureFlag) configureLoadControl()
        observePlayAuth()

        // A missing sleep_time extra gives the timer a value of 0.
        sleepTimer = SleepTimerHelper(intent.getLongExtra("sleep_time", (0).toLong()))

        zd.c_2.b().o(this)

        GoogleAnalyticsTracker.init()

        if (intent == null) {
            DialogUtils.showDialogAndFinishActivity(this, PlaybackErrorMessages.getInstance()?.videoCloudErrVideoNotFound ?: "")
        } else {
            val id = intent.getStringExtra(EXTRA_ITEM_CONTENT_ID)
            isRental = intent.getBooleanExtra(EXTRA_ITEM_IS_RENTAL, false)
            val storedItem = LocalItem.getStoredItem(id, this)
            val acct = UserPreferences.currentAccountId
            // Download info may come with the intent; if it does not, it is looked up by content
            // id and current account.
            var downloadInfo: OfflineDownloadInfo? = intent.getParcelableExtra<OfflineDownloadInfo>(EXTRA_OFFLINE_INFO)
            when {
                storedItem?.isTrailer == true -> {
                    yi.a_2.a.v("Playing a trailer")
                    requestTrailerPlayAuth(storedItem)
                }
                storedItem != null -> {
                    yi.a_2.a.v("Checking if the requested video is available offline")
                    if (downloadInfo == null) {
                        downloadInfo = CommonFilmsApplication.model.offlineDatabase.offlineDownloadInfoDao()
                            ?.findByContentId(storedItem.contentItemId, acct)
                    }
                    downloadInfo?.let {
                        // Only download state 4 with an offline Video present plays locally; any
                        // other state falls back to the network lookup. When the download is not
                        // SVOD and rentalSecondsLeftToWatch exceeds playDuration in seconds, the
                        // rental warning is shown first. For example, 7200 s left against 5400000
                        // ms (5400 s) shows the warning.
                        if (it.lbxDownloadState == 4) {
                            yi.a_2.a.v("Video available offline")
                            val offlineVideo = OfflineUtils.getOfflineVideo(it.videoCloudId)
                            if (offlineVideo == null) {
                                DialogUtils.showDialogAndFinishActivity(
                                    this,
                                    PlaybackErrorMessages.getInstance()?.videoCloudErrVideoNotFound ?: ""
                                )
                            } else {
                                if (!it.svod && OfflineDownloadInfo.toItem(it).metadata.rentalSecondsLeftToWatch > (it.playDuration / 1000)) {
                                    showRentalWarningDialog { dialog: f_2, _: b_2 ->
                                        dialog.setOnDismissListener(null)
                                        isOfflinePlayback = true
                                        isKids = it.isKids
                                        // Offline playback takes its cue points from the download
                                        // record, overwriting the values setupMediaController
                                        // derived from the play-auth response.
                                        setupMediaController(storedItem, null, true, null)
                                        mediaController?.cuePointIntroStart = it.cuePointSkipIntroStart
                                        mediaController?.cuePointIntroEnd = it.cuePointSkipIntroEnd
                                        mediaController?.cuePointUpNext = it.cuePointUpNext
                                        preparePlayback(offlineVideo, storedItem, null, it)
                                    }
                                } else {
                                    isOfflinePlayback = true
                                    isKids = it.isKids
                                    setupMediaController(storedItem, null, true, null)
                                    mediaController?.cuePointIntroStart = it.cuePointSkipIntroStart
                                    mediaController?.cuePointIntroEnd = it.cuePointSkipIntroEnd
                                    mediaController?.cuePointUpNext = it.cuePointUpNext
                                    preparePlayback(offlineVideo, storedItem, null, it)
                                }
                            }
                        } else {
                            loadItemDetails(storedItem)
                        }
                    } ?: loadItemDetails(storedItem)
                }
                TextUtils.isEmpty(id) -> {
                    DialogUtils.showDialogAndFinishActivity(this, PlaybackErrorMessages.getInstance()?.videoCloudErrVideoNotFound ?: "")
                }
                else -> {
                    yi.a_2.a.v("Looking up item via network call")
                    val item = Item()
                    item.contentItemId = id
                    loadItemDetails(item)
                    AppRating.addUsageCount(item.contentItemId)
                }
            }
            // Stored items, trailers included, add to the app-rating usage count here; the
            // network-lookup branch adds its own count above.
            storedItem?.let { AppRating.addUsageCount(storedItem.contentItemId) }
            // Register for errors
            videoView.eventEmitter.once("error") { event ->
                downloadInfo?.let { zd.c_2.b().j(GoogleAnalyticsEvent("Downloads", "Download error", GoogleAnalyticsEvent.DownloadItemTitle(it))) }
                yi.a_2.a.e(event.toString())
                binding.loadingSpinner.visibility = View.GONE
                val errorMessage = event.properties["errorMessage"] as String?
                yi.a_2.a.e("Video view error, %s", errorMessage)
                mediaController?.pause()
                playbackEventHelper?.shutdown()
                // Only load errors while an authorization is stored can be retried. With the
                // buffer flag on, startPlayback reruns with the stored authorization while retries
                // remain. All other cases show the network or unknown-error message and finish the
                // activity.
                if ((errorMessage != null) && errorMessage.contains("onLoadError") && PlayAuthSingleData.getInstance()!!.playAuthData != null) {
                    if (UserPreferences.bufferFeatureFlag) {
                        bufferRetriesLeft--
                        if (bufferRetriesLeft >= 0) {
                            PlayAuthSingleData.getInstance()?.playAuthData?.let { startPlayback(it) }
                            return@once
                        }
                        DialogUtils.showDialogAndFinishActivity(this, PlaybackErrorMessages.getInstance()?.mediaErrNetwork ?: "")
                    } else {
                        DialogUtils.showDialogAndFinishActivity(this, PlaybackErrorMessages.getInstance()?.mediaErrNetwork ?: "")
                    }
                } else {
                    DialogUtils.showDialogAndFinishActivity(this, PlaybackErrorMessages.getInstance()?.mediaErrUnknown ?: "")
                }
            }
        }
    }

    /**
     * Builds a new CustomMediaController on every call, including retries. Cue points are matched
     * by name from the current play-auth response, and a missing cue point gives −1.0.
     * BufferHelper is created with the spinner and emitter but not kept in a field.
     */
    private fun setupMediaController(
        item: Item?,
        seriesItem: Item?,
        isOfflinePlayback: Boolean,
        maxResolution: MaxResolution?
    ) {
        currentItem = item
        val eventEmitter = videoView.eventEmitter

        mediaController = CustomMediaController(videoView, item, seriesItem, isOfflinePlayback, maxResolution, binding.mediaController)
        val playAuthResponse = playAuthViewModel?.playAuthResponse?.value
        val cuePoints = playAuthResponse?.playAuth?.cue_points()
        mediaController?.cuePointIntroStart = cuePoints?.firstOrNull { it.name() == "skip_intro_start" }?.time() ?: -1.0
        mediaController?.cuePointIntroEnd = cuePoints?.firstOrNull { it.name() == "skip_intro_end" }?.time() ?: -1.0
        mediaController?.cuePointUpNext = cuePoints?.firstOrNull { it.name() == "up_next" }?.time() ?: -1.0
        BufferHelper(binding.loadingSpinner, eventEmitter)
        zd.c_2.b().j(
            GoogleAnalyticsEvent.navigationEvent("Play",
                GoogleAnalyticsEvent.getGoogleAnalyticsTitle(this, item)
            )
        )
    }

    /**
     * Shows the spinner and fetches the item by id, then uses only the first result. For a series
     * (neither movie nor trailer), its first child item is passed as the episode to play. An
     * expired session logs out and restarts at SplashActivity; other errors show their display
     * message, or the not-found message when the error is null.
     */
    private fun loadItemDetails(item: Item) {
        binding.loadingSpinner.visibility = View.VISIBLE
        contentItemSubscription = GraphQLStore(this, object : DataListener {
            override fun onItemsChanged(results: List<Item>) {
                val firstItem = results[0]
                var firstEpisode: Item? = null
                if (!firstItem.isMovie && !firstItem.isTrailer) {
                    if (!firstItem.items.isNullOrEmpty()) {
                        firstEpisode = firstItem.items[0]
                    }
                }
                requestPlayAuth(firstItem, firstEpisode)
            }

            override fun onNoResults() {
                binding.loadingSpinner.visibility = View.GONE
                DialogUtils.showDialogAndFinishActivity(
                    this@PlayerActivity,
                    PlaybackErrorMessages.getInstance()?.videoCloudErrVideoNotFound ?: ""
                )
                yi.a_2.a.e("No results for given content item id %s", item.contentItemId)
            }

            override fun onError(error: ApiError?) {
                binding.loadingSpinner.visibility = View.GONE
                if (error?.displayMessage == "SESSION_EXPIRED") {
                    AuthorizationUtil.logOut()
                    val intent = Intent(this@PlayerActivity, SplashActivity::class.java)
                    intent.putExtra("re_login", true)
                    intent.putExtra("SESSION_EXPIRED", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                    startActivity(intent)
                    finish()
                } else {
                    DialogUtils.showDialogAndFinishActivity(
                        this@PlayerActivity,
                        (if (error == null) PlaybackErrorMessages.getInstance()?.videoCloudErrVideoNotFound else error.displayMessage) ?: ""
                    )
                    yi.a_2.a.e("Error getting Episode play details: %s", if (error != null) error.displayMessage else "")
                }
            }
        }).getContentItem(item.contentItemId)
    }

    /**
     * Trailers and other content use the same view-model request; trailers pass no episode.
     */
    private fun requestPlayAuth(content: Item, episode: Item?) {
        playAuthViewModel?.requestPlayAuth(content, episode)
    }

    private fun requestTrailerPlayAuth(trailer: Item?) {
        playAuthViewModel?.requestPlayAuth(trailer, null)
    }

    /**
     * Tears down in a fixed set of steps: the offline helper is stopped, a ContentWatchedEvent is
     * built for a non-empty current id, the lookup subscription and requests are cancelled, all
     * emitter listeners are removed with off(), and the controller is destroyed and nulled. With
     * the controller null, later handler calls that go through mediaController?. do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        offlinePlaybackEventHelper?.stop()

        if (!TextUtils.isEmpty(currentItem?.contentItemId))
            zd.c_2.b().j(ContentWatchedEvent(currentItem?.contentItemId ?: ""))
        if (contentItemSubscription != null && !contentItemSubscription!!.isDisposed())
            contentItemSubscription?.dispose()
        if (pendingRequest != null && !pendingRequest!!.isCanceled()) pendingRequest?.cancel()
        if (pendingSeasonRequest != null && !pendingSeasonRequest!!.isCanceled()) pendingSeasonRequest?.cancel()

        zd.c_2.b().t(this)
        GoogleAnalyticsTracker.destroy()
        sleepTimer?.shutdown()
        CommonFilmsApplication.model.youboraManager.stopTracking(videoView)
        videoView.eventEmitter.off()
        mediaController?.onDestroy()
        mediaController = null
    }

    /**
     * Pausing also shuts down the playback helper. When the activity is finishing, the stop is
     * reported in whole seconds (125300 ms becomes 125) before the controller is stopped and
     * activityStopped is emitted.
     */
    override fun onPause() {
        super.onPause()
        val castHelper = CastHelper.getInstance(this)
        castHelper?.onPause()
        castHelper?.removeCastStateListener(this)

        wasPlayingOnPause = videoView.isPlaying
        if (wasPlayingOnPause)
            mediaController?.pause()
        playbackEventHelper?.shutdown()

        if (isFinishing) {
            mediaController?.let {
                SegmentHelper.videoContentStopped(
                    currentItem?.contentItemId ?: "",
                    videoView.currentPosition / 1000,
                    videoView.duration / 1000
                )
                mediaController?.stop()
            }
            videoView.eventEmitter.emit("activityStopped")
        }
    }

    /**
     * onStop clears isOfflinePlayback, so it is restored here; only the offline path creates an
     * OfflinePlaybackEventHelper.
     */
    override fun onResume() {
        super.onResume()
        val castHelper = CastHelper.getInstance(this)
        castHelper?.addCastStateListener(this)
        castHelper?.onResume()
        isOfflinePlayback = offlinePlaybackEventHelper != null
    }

    /**
     * activityStopped can therefore be emitted twice when finishing: once from onPause and again
     * here.
     */
    override fun onStop() {
        super.onStop()
        videoView.eventEmitter.emit("activityStopped")
        playbackEventHelper?.shutdown()
        isOfflinePlayback = false
    }

    fun onBackClick(v: View?) {
        finish()
    }

    /**
     * The helper is restarted on the emitter immediately, and processPlayEvent runs one second
     * later on the main looper. The field is read when the delayed task runs, not when it is
     * posted.
     */
    fun onEvent(event: PlayEvent) {
        playbackEventHelper?.let {
            it.restart(videoView.eventEmitter)
            Handler(mainLooper).postDelayed({ playbackEventHelper?.processPlayEvent() }, 1_000L)
        }
    }

    fun onEvent(event: PauseEvent) {
        playbackEventHelper?.shutdown()
    }

    /**
     * Streaming playback ends with the network error dialog; offline playback ignores the event.
     */
    fun onEventMainThread(event: OfflineEvent?) {
        if (!isOfflinePlayback)
            DialogUtils.showDialogAndFinishActivity(
                this,
                PlaybackErrorMessages.getInstance()?.mediaErrNetwork ?: ""
            )
    }

    /**
     * When the sleep timer has triggered, playback pauses and a still-watching dialog asks first;
     * resume relaunches with autoplay on. Otherwise this activity's own intent is rewritten and
     * started, then this instance finishes. The offline extra is removed so the new instance looks
     * up the next item's download itself, and the remaining sleep time is carried over. A null
     * item shows the next-video error instead.
     */
    fun onEvent(event: NextVideoEvent) {
        if (sleepTimer?.hasTriggered() == true) {
            mediaController?.pause()
            playbackEventHelper?.shutdown()
            yi.a_2.a.i("Showing sleep timer dialog")
            val titleFont: Typeface? = FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this)
            val msgFont: Typeface? = FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
            DialogUtils.getStyledBuilder(this)
                .N(titleFont, msgFont)
                .i(R.string.still_watching)
                .G(R.string.resume)
                .z(R.string.no)
                .C { dialog: f_2, _: b_2 ->
                    LocalItem.storeItemForLaunch(event.item, dialog.context)
                    val intent = intent
                    intent.putExtra(EXTRA_ITEM_CONTENT_ID, event.item.contentItemId)
                    intent.putExtra("autoplay", true)
                    startActivity(intent)
                    finish()
                }
                .B { _: f_2, _: b_2 -> finish() }.I()
        } else {
            event.item?.let {
                LocalItem.storeItemForLaunch(it, this)
                val intent = intent
                intent.removeExtra(EXTRA_OFFLINE_INFO)
                intent.putExtra(EXTRA_ITEM_CONTENT_ID, it.contentItemId)
                intent.putExtra("autoplay", !event.disableAutoPlay)
                intent.putExtra("sleep_time", sleepTimer?.currentSleepTime)
                startActivity(intent)
                finish()
            } ?: DialogUtils.showDialogAndFinishActivity(this, R.string.err_next_video)
        }
    }

    /**
     * Result of the season episode lookup that onCastStateChanged starts. It is switched to the UI
     * thread, hands the current item, position and episode list to casting, and then finishes
     * whether or not an item was set.
     */
    override fun onEpisodeIds(episodeIds: List<String>?) {
        runOnUiThread {
            currentItem?.let {
                CastHelper.getInstance(applicationContext)?.loadRemoteMedia(
                    it.contentItemId,
                    videoView.currentPosition,
                    episodeIds,
                    false,
                    true,
                    it.metadata?.seriesId,
                    it.metadata?.genres
                )
            }
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login request is handled: a successful login recreates the activity to retry
        // playback, and a failed one closes it.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (AuthorizationUtil.isLoggedIn()) {
                recreate()
            } else {
                finish()
            }
        }
    }

    fun onEvent(event: OnBackRequestEvent?) {
        onBackClick(null)
    }

    /**
     * Trailers and movies are handed to the cast session directly, with the fourth argument true
     * only for trailers, and the activity finishes. Episodes first need their season's episode
     * ids, so pop stays false and finishing is left to onEpisodeIds. With no current item or
     * CastHelper, the activity still finishes.
     */
    override fun onCastStateChanged(newState: Int) {
        // Cast state 4: connected
        var pop = true
        if (newState == 4) {
            currentItem?.let { item ->
                CastHelper.getInstance(CommonFilmsApplication.instance)?.let { helper ->
                    if (item.isTrailer) {
                        helper.loadRemoteMedia(
                            currentItem?.contentItemId,
                            videoView.currentPosition,
                            null,
                            true,
                            true,
                            currentItem?.metadata?.seriesId, currentItem?.metadata?.genres
                        )
                    } else if (item.isMovie) {
                        helper.loadRemoteMedia(
                            currentItem?.contentItemId,
                            videoView.currentPosition,
                            null,
                            false,
                            true,
                            currentItem?.metadata?.seriesId, currentItem?.metadata?.genres
                        )
                    } else {
                        pendingSeasonRequest = PlaybackDetailsStore.getInstance()
                            ?.getEpisodeIdsFromSeasonContainingEpisode(
                                currentItem?.contentItemId, this
                            )
                        pop = false
                    }
                }
            }
            if (pop) finish()
        }
    }

    /**
     * Only records the content id as an OK result for the caller; the activity keeps running.
     */
    fun onEvent(event: PlayerLaunchItemEvent) {
        val intent = Intent()
        intent.putExtra(EXTRA_CONTENT_ID_TO_LAUNCH, event.contentId)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Player-template items reset the sleep timer first, so the NextVideoEvent path relaunches
     * directly instead of showing the still-watching dialog. Other templates open MainActivity
     * with the item's deep-link path and leave this activity running.
     */
    fun onEvent(event: ItemLaunchEvent) {
        if (event.item.templateType == "player") {
            sleepTimer?.onEvent(ResetSleepTimerEvent())
            onEvent(NextVideoEvent(event.item, true))
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("extra_deeplink_path", event.item.path)
            intent.putExtra("extra_is_from_recommendation", true)
            startActivity(intent)
        }
    }

    fun onEvent(event: DownloadFailedEvent) {
        val titleFont: Typeface? = FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this)
        val msgFont: Typeface? = FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
        DialogUtils.getStyledBuilder(this).k(event.message)
            .N(titleFont, msgFont).e().show()
    }

    /**
     * Switching to portrait causes a configuration change, and onConfigurationChanged shows the
     * upgrade popup once that change arrives.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun onEvent(event: DownloadSubscribeEvent?) {
        upgradePopupPending = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Playback pauses while the stream-limit dialog is shown; only its positive button closes the
     * activity.
     */
    fun onEventMainThread(event: StreamLimitUpgradeError?) {
        if (mediaController != null) {
            mediaController?.pause()
            playbackEventHelper?.shutdown()
        }
        SegmentHelper.permittedDeviceLimitReached(event?.code, event?.message)
        ConcurrentStreamLimitDialogHelper.showConcurrentDialog(this, object : ConcurrentStreamLimitDialogHelper.ConcurrentStreamControllerListener {
            override fun onPositiveButtonClick() {
                finish()
            }

            override fun onNegativeButtonClick() {}
            override fun onNeutralButtonClick() {}
            override fun onCancelButtonClick() {}
        })
    }

    /**
     * Reapplied every time the window regains focus, for example after a dialog closes, so the
     * immersive full-screen flags are restored.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
        }
    }

    /**
     * The caller's onWatchNow runs for the watch-now choice, and the go-back choice only dismisses
     * the dialog. The DialogInterface lambda finishes the activity, so callers clear the dismiss
     * listener inside onWatchNow before starting playback.
     */
    private fun showRentalWarningDialog(onWatchNow: f_2.i_2) {
        val titleFont = FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this)
        val msgFont = FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
        DialogUtils.getStyledBuilder(this)
            .k(AdminConsoleConfigVars.getInstance()?.rentalStartWarning ?: "")
            .N(titleFont, msgFont)
            .G(R.string.watch_now)
            .C(onWatchNow)
            .z(R.string.go_back)
            .B { dialog: f_2, _: b_2 -> dialog.dismiss() }
            .o { _: DialogInterface? -> finish() }
            .g(false)
            .e().show()
    }

    override fun onBackPressed() {
        // When this activity is the task root, back goes to SplashActivity in a cleared task and
        // skips the splash video.
        if (!isTaskRoot) {
            super.onBackPressed()
        } else {
            val upIntent = Intent(this, SplashActivity::class.java)
            upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            upIntent.putExtra("skip_splash_video", true)
            startActivity(upIntent)
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (upgradePopupPending) {
            UpgradeToPremiumPopupController.showPopup(this, upgradePopupListener)
            upgradePopupPending = false
        }
    }

    /**
     * For selectSource, the first DASH source whose URL begins with https is put into the event
     * and sent back with respond. If there is no DASH collection, or none of its URLs is https,
     * the handler returns without responding.
     */
    override fun processEvent(event: Event) {
        when (event.type) {
            "selectSource" -> {
                val video = event.properties["video"] as Video?
                val dashCollection = video?.sourceCollections?.get(DeliveryType.DASH)
                if (dashCollection != null) {
                    val source = dashCollection.sources.find { s ->
                        !(s.url.isNullOrEmpty()) && (s.url.subSequence(0, 5) == "https")
                    } ?: return
                    event.properties["source"] = source
                    videoView.eventEmitter.respond(event)
                }
            }
        }
    }

    companion object {
        const val EXTRA_ITEM_CONTENT_ID = "itemContentId"
        const val EXTRA_ITEM_IS_RENTAL = "itemIsRental"
        const val EXTRA_OFFLINE_INFO = "info"
        const val EXTRA_CONTENT_ID_TO_LAUNCH = "content_id_launch"
        /**
         * 180000 ms, the maximum buffer length set in configureLoadControl.
         */
        const val THREE_MINUTES = 3 * 60 * 1_000
        const val REQUEST_CODE = 1224
        const val LOGIN_REQUEST_CODE = 1225
    }
}
