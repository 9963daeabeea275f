/*
 * Shows the cast mini controller as a fragment that can expand into a full controller.
 * onCreateView either inflates a no-cast placeholder or binds a mini UIMediaController to the
 * progress bar and play/pause toggle. onSizeChange creates or disposes a second UIMediaController
 * for the expanded seek bar, time labels, toggle and rewind. The onEvent handlers take metadata,
 * ad, pause, resolution, visibility and skip-intro updates, and change views and the
 * CastControllerViewModel to match. Ad state kept in fields lets positions that include an ad be
 * moved back to content time. View model state is saved into the arguments bundle in onDestroyView
 * and restored by the next onCreateView.
 */
package com.brightcove.commonfilms.cast

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.PlaybackStatus
import com.brightcove.commonfilms.databinding.CustomCastMiniControllerBinding
import com.brightcove.commonfilms.events.CastControllerVisibleEvent
import com.brightcove.commonfilms.events.ToggleSkipIntroEvent
import com.brightcove.commonfilms.events.cast.CastControllerAdPlayingEvent
import com.brightcove.commonfilms.events.cast.CastControllerMaxResolutionEvent
import com.brightcove.commonfilms.events.cast.CastControllerResetUIEvent
import com.brightcove.commonfilms.events.cast.CastControllerUpdateCastUIEvent
import com.brightcove.commonfilms.events.cast.CastControllerUserPressPauseEvent
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.player.CuepointHelper
import com.brightcove.commonfilms.player.PlayAuthViewModel
import com.brightcove.commonfilms.ui.EpisodeAdapter
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.utils.CustomBindingUtil
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import lightbox.graphql.type.MaxResolution
import org.json.JSONException
import xe.c_2

class CustomCastController : Fragment(), CastControllerViewModel.ControllerSizeListener {
    /**
     * Bound for the whole view lifetime to the progress bar and the mini play/pause toggle; null
     * when cast is unsupported or after onDestroyView.
     */
    private var miniController: UIMediaController? = null

    /**
     * Exists only while the controller is expanded: created by onSizeChange with isMini false, and
     * disposed on going mini or in onDestroyView.
     */
    private var expandedController: UIMediaController? = null

    /**
     * Left uninitialized when cast is unsupported, so handleBackPressed checks isInitialized
     * before touching it.
     */
    lateinit var binding: CustomCastMiniControllerBinding
    /**
     * The running content lookup started by the CastMetadataEvent handler; disposed before a new
     * lookup starts and in onDestroyView.
     */
    private var contentDisposable: c_2? = null

    /**
     * Last media info received; its customData contentItemId decides whether new metadata needs a
     * fresh content lookup.
     */
    private var mediaInfo: MediaInfo? = null

    private var playAuthViewModel: PlayAuthViewModel? = null

    /**
     * True while an ad is reported; it hides the seek bar, next and rewind, and is passed along
     * with the preview image.
     */
    private var adShowing = false

    /**
     * Set by ToggleSkipIntroEvent; when true, adDuration is added to or subtracted from positions
     * to move between receiver time and content time.
     */
    private var hasAd = false

    /**
     * Ad length in progress bar units, taken from CastMetadataEvent.
     */
    private var adDuration: Long = 0

    /**
     * Initialized only on the cast-supported path of onCreateView.
     */
    lateinit var viewModel: CastControllerViewModel
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Returns true when the back press collapses the expanded controller. Returns false when no
     * binding was inflated or the controller is already mini, leaving back handling to the caller.
     */
    fun handleBackPressed(): Boolean {
        if (this::binding.isInitialized) {
            if (binding.viewModel?.isMini ?: false) {
                return false
            }
            // onClickMiniController acts as the size toggle, here going from expanded back to
            // mini.
            binding.viewModel?.onClickMiniController(binding.miniControllerAndToolbar, binding.controlsConstraintLayout)
            return true
        }
        return false
    }

    /**
     * Sets an empty arguments bundle at construction, so onDestroyView has a bundle to store view
     * model state in.
     */
    init {
        val bundle = Bundle()
        setArguments(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zd.c_2.b().o(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The shared view model is scoped to the activity; PlayAuthViewModel is scoped to this
        // fragment.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        playAuthViewModel = ViewModelProvider(this).get(PlayAuthViewModel::class.java)
        // Without cast support a placeholder is returned, and binding, viewModel and
        // miniController stay unset.
        if (!CastHelper.isCastSupported(requireContext())) {
            val view = inflater.inflate(R.layout.custom_no_cast_mini, container, false)
            return view
        }
        miniController = UIMediaController(requireActivity())
        binding = DataBindingUtil.inflate<CustomCastMiniControllerBinding>(inflater, R.layout.custom_cast_mini_controller, container, false) as CustomCastMiniControllerBinding
        // Restores state saved under "viewmodel" by onDestroyView; on first creation the key is
        // absent.
        viewModel = CastControllerViewModel(requireContext(), this, if (arguments == null) null else requireArguments().getBundle("viewmodel"), sharedViewModel)
        binding.viewModel = viewModel
        val view: View? = binding.root
        miniController?.bindProgressBar(binding.progressBar)
        val playDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cast_ic_mini_controller_play)
        // Play and stop icons are tinted white; the pause icon keeps its own colors.
        playDrawable?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val pauseDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mini_cast_pause)
        val stopDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cast_ic_mini_controller_stop)
        stopDrawable?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // Pause is shown until the controller reports the real playback state.
        binding.buttonPlayPauseToggle.setImageDrawable(pauseDrawable)
        // If any of the three drawables is missing, the elvis returns make onCreateView return a
        // null view.
        miniController?.bindImageViewToPlayPauseToggle(
            binding.buttonPlayPauseToggle,
            playDrawable ?: return null,
            pauseDrawable ?: return null,
            stopDrawable ?: return null,
            binding.loadingSpinner,
            true
        )
        binding.skipIntroButton.setOnClickListener {
            // Receiver positions include the ad duration when an ad is present
            val time = CuepointHelper.getIntroStartOrEndSkipPosition(viewModel.skipIntroEndCuePoint) + 1000
            val currentTime = binding.progressBar.progress.toLong()
            val adDuration1 = if (hasAd) adDuration else 0L
            // Worked example: an end cue giving 60000 makes time 61000. With hasAd, adDuration
            // 15000 and progress 30000, content time is 15000, which is less than 61000, so the
            // seek goes to 76000 in receiver time. Once content time reaches 61000, the click does
            // nothing.
            if (currentTime - adDuration1 < time) {
                val castHelper = CastHelper.getInstance(requireContext())
                castHelper?.seekTo(time + if (hasAd) adDuration else 0L)
            }
        }
        binding.closeAdButton.setOnClickListener {
            // getInstance may return null, in which case the click does nothing.
            val castHelper = CastHelper.getInstance(requireContext())
            castHelper?.sendMessageCloseAd()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        zd.c_2.b().t(this)
    }

    /**
     * Releases the content lookup and both media controllers, then saves view model state into the
     * arguments for the next onCreateView. The isInitialized check covers the no-cast placeholder.
     */
    override fun onDestroyView() {
        contentDisposable?.let {
            if (!it.isDisposed()) {
                it.dispose()
                contentDisposable = null
            }
        }
        miniController?.let {
            it.dispose()
            miniController = null
        }
        if (expandedController != null) {
            expandedController!!.dispose()
            expandedController = null
        }
        if (this::viewModel.isInitialized) {
            arguments?.putBundle("viewmodel", viewModel.getBundle())
        }
        super.onDestroyView()
    }

    /**
     * Hides every ad and skip-intro view, and keeps viewModel.closeAdIsVisible in step with the
     * close-ad button.
     */
    fun onEvent(event: CastControllerResetUIEvent) {
        binding.adInProgressView.visibility = View.GONE
        binding.adText.visibility = View.GONE
        binding.closeAdButton.visibility = View.INVISIBLE
        viewModel.closeAdIsVisible = View.INVISIBLE
        binding.skipIntroButton.visibility = View.INVISIBLE
    }

    /**
     * ControllerSizeListener callback; this fragment passes itself to the CastControllerViewModel
     * constructor. Going mini disposes the expanded controller and stops the root taking focus and
     * clicks. Going expanded builds a fresh UIMediaController each time and binds the seek bar,
     * position and duration labels, toggle and rewind. It also sets up the route button and
     * applies the ad-dependent seek bar, preview and close-ad state.
     */
    override fun onSizeChange(isMini: Boolean, showNextEpisodeButton: Boolean, closeAdVisibility: Int, imageUrl: String?) {
        if (isMini) {
            if (expandedController != null) {
                expandedController!!.dispose()
                binding.root.setFocusable(false)
                binding.root.setClickable(false)
                expandedController = null
            }
        } else {
            binding.root.setFocusable(true)
            binding.root.setClickable(true)
            expandedController = UIMediaController(requireActivity())
            expandedController!!.bindSeekBar(binding.seekBar)
            expandedController!!.bindTextViewToStreamPosition(binding.currentTime, true)
            expandedController!!.bindTextViewToStreamDuration(binding.totalTime)
            val playDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_mini_cast)
            // Expanded play and pause icons are tinted black and stop white, unlike the mini
            // toggle.
            val tintColor: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.BLACK, BlendModeCompat.SRC_IN)
            val targetColor: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_IN)
            playDrawable?.setColorFilter(tintColor)
            val pauseDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_mini_cast)
            pauseDrawable?.setColorFilter(tintColor)
            val stopDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cast_ic_mini_controller_stop)
            stopDrawable?.setColorFilter(targetColor)
            // No loading view is bound here, unlike the mini toggle. A missing drawable returns
            // before the rewind, route button and ad-state steps and before
            // updateNextRewindVisibility.
            expandedController?.bindImageViewToPlayPauseToggle(
                binding.expandedPlayPause,
                playDrawable ?: return,
                pauseDrawable ?: return,
                stopDrawable ?: return,
                null,
                false
            )
            // Rewind step of 20000 milliseconds.
            expandedController?.bindViewToRewind(binding.rewind, 20000L)
            CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
            binding.mediaRouteButton.dialogFactory = ThemedMediaRouteDialogFactory()
            binding.mediaRouteButton.setConnected(requireContext())
            updateSeekBarVisibility()
            CustomBindingUtil.setImageUrlBlur(binding.previewImage, imageUrl, adShowing)
            updateCloseAdVisibility(closeAdVisibility)
        }
        updateNextRewindVisibility(isMini, showNextEpisodeButton)
    }

    /**
     * During an ad, next and rewind are made INVISIBLE, so their layout space is kept. Otherwise
     * rewind is GONE when mini and next follows showNextEpisodeButton. Example: no ad, mini, next
     * shown gives rewind GONE and next VISIBLE.
     */
    private fun updateNextRewindVisibility(isMini: Boolean, showNextEpisodeButton: Boolean) {
        if (adShowing) {
            binding.next.visibility = View.INVISIBLE
            binding.rewind.visibility = View.INVISIBLE
        } else {
            binding.rewind.visibility = if (isMini) View.GONE else View.VISIBLE
            binding.next.visibility = if (showNextEpisodeButton) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun updateSeekBarVisibility() {
        // INVISIBLE keeps the seek bar's layout space while an ad plays.
        val visibility = if (adShowing) View.INVISIBLE else View.VISIBLE
        binding.seekBarView.visibility = visibility
    }

    /**
     * Close-ad takes priority over skip-intro. Showing close-ad hides the skip button, but hiding
     * close-ad does not bring it back; only the next ToggleSkipIntroEvent can.
     */
    private fun updateCloseAdVisibility(visibility: Int) {
        binding.closeAdButton.visibility = visibility
        if (binding.closeAdButton.visibility == View.VISIBLE) {
            binding.skipIntroButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Recomputes skip-intro visibility from the progress bar and is ignored in mini mode. Example:
     * start 5000, end 60000, progress 20000 with an ad of 15000 gives position 5000. That is at
     * least 500 and within 5000..60000, so the button shows. A start of -1 hides it.
     */
    fun onEvent(event: ToggleSkipIntroEvent) {
        if (viewModel.isMini) {
            return
        }
        hasAd = event.hasAd
        val position = binding.progressBar.progress.toLong() - if (hasAd) adDuration else 0L
        val startTime = CuepointHelper.getIntroStartOrEndSkipPosition(viewModel.skipIntroStartCuePoint)
        val endTime = CuepointHelper.getIntroStartOrEndSkipPosition(viewModel.skipIntroEndCuePoint)
        val showSkipIntro = position >= 500 && startTime != -1L && startTime <= position && position <= endTime
        // Skip-intro never replaces a visible close-ad button.
        if (binding.closeAdButton.visibility != View.VISIBLE) {
            binding.skipIntroButton.visibility = if (showSkipIntro) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hiding the controller also resets the view model to mini with no media info and records
     * visibility in the shared view model.
     */
    fun onEvent(event: CastControllerVisibleEvent) {
        val visible = event.visible
        if (binding.root != null) {
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
            sharedViewModel.castMiniControllerVisible = visible
            if (!visible) {
                val viewModel = binding.viewModel
                viewModel?.also {
                    it.isMini = true
                    it.mediaInfo = null
                }
            }
        }
    }

    /**
     * Stores adDuration first, so later position math uses it. A lookup runs when there is no
     * previous media info or the event's contentItemId differs from the stored one. A missing key
     * throws JSONException and leaves the current id null, which forces a lookup. Media info is
     * replaced afterwards in every case.
     */
    fun onEvent(event: CastMetadataEvent) {
        adDuration = event.adDuration
        var currentContentItemId: String? = null
        try {
            if (mediaInfo != null) {
                val customData = mediaInfo?.customData
                if (customData != null) {
                    currentContentItemId = customData.getString("contentItemId")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (mediaInfo == null || event.contentItemId != currentContentItemId) {
            binding.progressBar.progress = 0
            // Disposes any earlier lookup before starting one for the new item.
            contentDisposable?.dispose()
            contentDisposable = GraphQLStore(requireContext(), object : DataListener {
                override fun onItemsChanged(items: List<Item>) {
                    val mainContentItem: Item = items.first()
                    // With no child items the series is cleared. Otherwise the first child becomes
                    // the episode once cue points arrive.
                    if (mainContentItem.items == null || mainContentItem.items.isEmpty()) {
                        binding.viewModel?.setSeriesItem(null, null, null)
                    } else {
                        val episodeItem: Item = mainContentItem.items.first()
                        // The series item is set only inside this callback, so the skip-intro cue
                        // points are already in the view model when the episode chooser is filled.
                        playAuthViewModel?.requestPlayAuthCuePoints(mainContentItem, object : IntroCuePointsCallback {
                            override fun onCuePointsReady(startCuePoint: Double, endCuePoint: Double) {
                                viewModel.skipIntroStartCuePoint = startCuePoint
                                viewModel.skipIntroEndCuePoint = endCuePoint
                                binding.viewModel?.setSeriesItem(episodeItem, binding.episodeChooserLayout, mainContentItem)
                            }
                        })
                    }
                }

                // Errors and empty results leave the current series and cue points unchanged.
                override fun onError(error: ApiError?) {}
                override fun onNoResults() {}
            }).getContentItem(event.contentItemId)
        }
        mediaInfo = event.mediaInfo
        // Null media info means nothing is loaded, so progress is cleared even when no lookup ran.
        if (mediaInfo == null) {
            binding.progressBar.progress = 0
        }
        viewModel.mediaInfo = mediaInfo
        zd.c_2.b().j(CastControllerUpdateCastUIEvent())
    }

    fun onEvent(event: CastControllerMaxResolutionEvent) {
        val s = event.maxResolution
        val maxResolution: MaxResolution = MaxResolution.safeValueOf(s)
        viewModel.maxResolution = maxResolution
    }

    /**
     * Refreshes the preview image and the next and rewind buttons from the current view model
     * values.
     */
    fun onEvent(event: CastControllerUpdateCastUIEvent) {
        CustomBindingUtil.setImageUrlBlur(binding.previewImage, viewModel.imageUrl, adShowing)
        updateNextRewindVisibility(viewModel.isMini, viewModel.showNextEpisodeButton)
    }

    /**
     * Toggles the ad views, seek bar, next and rewind, and the play button outline together. The
     * preview refresh is posted to the main looper, so it runs on a later main-thread pass instead
     * of inside this handler.
     */
    fun onEvent(event: CastControllerAdPlayingEvent) {
        adShowing = event.adShowing
        val adViewsVisibility = if (adShowing) View.VISIBLE else View.INVISIBLE
        binding.adInProgressView.visibility = adViewsVisibility
        binding.adText.visibility = adViewsVisibility
        updateSeekBarVisibility()
        updateNextRewindVisibility(viewModel.isMini, viewModel.showNextEpisodeButton)
        val playBackgroundResource = if (adShowing) R.drawable.ad_circle_grey_outline else R.drawable.circle_grey_outline
        binding.expandedPlayPause.background = AppCompatResources.getDrawable(requireContext(), playBackgroundResource)
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            CustomBindingUtil.setImageUrlBlur(binding.previewImage, viewModel.imageUrl, adShowing)
        }
    }

    fun onEvent(event: CastingContentEpisodesEvent) {
        // The cast throws unless the seasons recycler uses an EpisodeAdapter.
        val adapter = binding.episodeChooserLayout.seasonsRecyclerView.adapter as EpisodeAdapter
        val seriesItem = adapter.findItemByContentId(event.episodeId)
        // Marks the matching episode as CASTING in its metadata before the adapter redraws it.
        if (seriesItem != null && seriesItem.metadata != null) {
            seriesItem.metadata.playbackStatus = PlaybackStatus.CASTING.toString()
        }
        adapter.refreshItemView(seriesItem)
    }

    /**
     * A user pause during an ad reveals the close-ad button, which also hides skip-intro.
     * Otherwise the button is made INVISIBLE, and the view model copy is kept in step.
     */
    fun onEvent(event: CastControllerUserPressPauseEvent) {
        val closeAdButtonVisibility = if (event.adPlaying) View.VISIBLE else View.INVISIBLE
        updateCloseAdVisibility(closeAdButtonVisibility)
        viewModel.closeAdIsVisible = closeAdButtonVisibility
    }

    companion object
}
