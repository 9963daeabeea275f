/*
 * Backs the data-bound cast controller overlay, which switches between a mini bar and an expanded
 * view with volume, episode and caption controls. All state lives in private fields: getBundle
 * saves it and the init block restores it from a saved Bundle. setMediaInfo and setSeriesItem
 * supply the content, and getters such as titleText and showNextEpisodeButton combine it with the
 * mini flag. Every mutator calls notifyPropertyChanged so bound views re-read those getters.
 * setMini is the central switch: it reports the new size to the listener, clears popups on
 * collapse, updates the shared view model and turns the back-press callback on or off.
 */
package com.brightcove.commonfilms.cast

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BaseObservable
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding
import com.brightcove.commonfilms.network.AccountStore
import com.brightcove.commonfilms.player.EpisodeSelectorModel
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.utils.DataSaverPrefUtil
import com.brightcove.commonfilms.views.FontTextView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import lightbox.graphql.type.MaxResolution
import timber.log.Timber

/**
 * The context must be an AppCompatActivity, because init casts it to register the back callback
 * and would throw a ClassCastException otherwise.
 */
class CastControllerViewModel(
    context: Context,
    private val sizeListener: ControllerSizeListener,
    savedInstanceState: Bundle?,
    private val sharedViewModel: SharedViewModel
) : BaseObservable(){

    /**
     * Starts mini; a restored value is reapplied through setMini so that listeners match it.
     */
    private var mini = true;
    private var deviceName: String? = null;
    private val nowPlayingPrefix = StringBuilder()
    private val volumePrefix = StringBuilder();
    private var mediaInfo: MediaInfo? = null;
    /**
     * The three popup flags are meant to show one popup at a time: each click handler clears the
     * other two, and the public getters also hide them while mini.
     */
    private var volumePopupShown = false
    private var showDataSaverPopup = false;
    private var episodesPopupShown = false;
    private var maxResolution: MaxResolution? = null;
    /**
     * captionsEnabled is the user's toggle, while captionsVisible records whether the current
     * media has a caption-like text track at all.
     */
    var captionsEnabled = false
        private set
    var captionsVisible = false
        private set
    var hasEpisodes = false
        private set
    var seriesTitle: String? = null
        private set
    private var isLastEpisode = false;
    var skipIntroStartCuePoint = -1.0
    var skipIntroEndCuePoint = -1.0
    /**
     * Holds a View visibility constant and is passed to the size listener on every setMini call.
     */
    var closeAdIsVisible: Int = View.INVISIBLE
    private val backPressedCallback: OnBackPressedCallback;
    init {
        nowPlayingPrefix.append(context.getString(R.string.now_playing_on))
        volumePrefix.append(context.getString(R.string.volume))

        val activity = context as AppCompatActivity
        // Created disabled; setMini enables it only while the controller is expanded, so back
        // presses reach it only in that state.
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                val view = activity.findViewById<View>(R.id.mini_controller_and_toolbar)
                view.performClick()
            }
        }
        // Registered with the activity as lifecycle owner, so the dispatcher drops it when that
        // activity is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback)
        updateCastDeviceName(context)

        // The stored preference is only the default, because saved instance state overwrites
        // captionsEnabled just below.
        captionsEnabled = UserPreferences.getCaptionPreference()
        // Arguments to notifyPropertyChanged are generated data-binding property ids
        notifyPropertyChanged(19)
        // These keys must match getBundle exactly; a key missing from the bundle reads as false or
        // null.
        if (savedInstanceState != null) {
            mini = savedInstanceState.getBoolean("isMini")
            deviceName = savedInstanceState.getString("castDeviceName")
            volumePopupShown = savedInstanceState.getBoolean("showVolumePopup")
            showDataSaverPopup = savedInstanceState.getBoolean("showDataSaverPopup")
            captionsEnabled = savedInstanceState.getBoolean("captionsEnabled")
            episodesPopupShown = savedInstanceState.getBoolean("showEpisodesPopup")
            hasEpisodes = savedInstanceState.getBoolean("hasEpisodes")
            isLastEpisode = savedInstanceState.getBoolean("isLastEpisode")
            seriesTitle = savedInstanceState.getString("seriesTitle")
            mediaInfo = savedInstanceState.getParcelable("mediaInfo")
            closeAdIsVisible = savedInstanceState.getInt(
                "closeAdIsVisible", View.INVISIBLE
            )

            // setMini runs only on restore. A fresh instance stays mini without ever calling the
            // size listener.
            setMini(mini)
        }
    }

    interface ControllerSizeListener {
        fun onSizeChange(mini: Boolean, showNextEpisodeButton: Boolean, closeAdVisibility: Int, imageUrl: String?)
    }

    /**
     * This is the counterpart of the restore block in init: a field added here must also be read
     * there. maxResolution and the cue points are not saved.
     */
    fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isMini", mini)
        bundle.putString("castDeviceName", deviceName)
        bundle.putBoolean("showVolumePopup", volumePopupShown)
        bundle.putBoolean("showDataSaverPopup", showDataSaverPopup)
        bundle.putBoolean("captionsEnabled", captionsEnabled)
        bundle.putBoolean("showEpisodesPopup", episodesPopupShown)
        bundle.putBoolean("hasEpisodes", hasEpisodes)
        bundle.putBoolean("isLastEpisode", isLastEpisode)
        bundle.putString("seriesTitle", seriesTitle)
        bundle.putParcelable("mediaInfo", mediaInfo)
        bundle.putInt("closeAdIsVisible", closeAdIsVisible)
        return bundle
    }

    public fun setMaxResolution(maxResolution: MaxResolution) {
        Timber.d("setMaxResolution: " + maxResolution.rawValue());
        this.maxResolution = maxResolution;
    }

    /**
     * A series with at least one season fills the episode fields and, when a binding is given,
     * builds an EpisodeSelectorModel; that path needs a non-null selectedItemObj and
     * seasonsTabLayout. Any other input resets the fields to no-episode values.
     */
    fun setSeriesItem(selectedSeriesItem: Item?, binding: SeasonPagerPlayerOverlayBinding?, selectedItemObj: Item?) {
        if (selectedSeriesItem != null && selectedSeriesItem.items != null && selectedSeriesItem.items.isNotEmpty()) {
            isLastEpisode = computeIsLastEpisode(selectedSeriesItem, selectedItemObj?.contentItemId ?: "");
            notifyPropertyChanged(134)
            this.hasEpisodes = true;
            notifyPropertyChanged(132)
            this.seriesTitle = selectedSeriesItem.name;
            notifyPropertyChanged(131)
            notifyPropertyChanged(71)
            if (binding != null) {
                binding.episodeSelectorModel = EpisodeSelectorModel(
                    binding.seasonsTabLayout!!,
                    binding.seasonsRecyclerView,
                    selectedItemObj!!,
                    selectedSeriesItem,
                    null
                )
            }
        } else {
            isLastEpisode = false;
            notifyPropertyChanged(134)
            hasEpisodes = false;
            notifyPropertyChanged(132)
            seriesTitle = "";
            notifyPropertyChanged(131)
            notifyPropertyChanged(71)
        }
        notifyPropertyChanged(146)
        notifyPropertyChanged(139)
    }

    /**
     * Scans seasons in order for the current episode. The next episode is the following one in the
     * same season, or else the first one of the next season. For seasons [[a,b],[c]], current b
     * gives next c, so the result is false unless c is comingSoon; current c has no next, so the
     * result is true. Only the adjacent season is checked, so an empty next season yields true. An
     * id that is not found yields false.
     */
    private fun computeIsLastEpisode(seriesItem: Item, currentItemId: String): Boolean {
        val seasonsSize = seriesItem.items.size
        for (ii in 0 until seasonsSize) {
            val seasonItem = seriesItem.items[ii]
            val episodesSize = seasonItem.items?.size ?: 0
            for (ee in 0 until episodesSize) {
                val epi = seasonItem.items[ee]
                if (currentItemId == epi.contentItemId) {
                    var nextEpi: Item? = null
                    if (ee + 1 <= episodesSize - 1) {
                        nextEpi = seasonItem.items[ee + 1]
                    } else {
                        if (ii + 1 <= seasonsSize - 1) {
                            val nextSeason = seriesItem.items[ii + 1]
                            if (nextSeason.items?.isNotEmpty() == true) {
                                nextEpi = seriesItem.items[ii + 1].items[0]
                            }
                        }
                    }
                    return nextEpi == null || nextEpi.comingSoon
                }
            }
        }
        return false
    }

    /**
     * Keeps the previous deviceName when no CastHelper is available, but still notifies.
     */
    private fun updateCastDeviceName(context: Context?) {
        val helper: CastHelper? = context?.let { CastHelper.getInstance(it) }
        if (helper != null) {
            deviceName = helper.getCastDeviceName()
        }
        notifyPropertyChanged(23)
    }

    fun setMediaInfo(mediaInfo: MediaInfo?) {
        // Only text tracks with subtype none, subtitles or captions count; chapters, descriptions
        // and metadata tracks do not. Null media gives false.
        captionsVisible = mediaInfo?.mediaTracks?.any { it.type == MediaTrack.TYPE_TEXT && (it.subtype == MediaTrack.SUBTYPE_NONE || it.subtype == MediaTrack.SUBTYPE_SUBTITLES || it.subtype == MediaTrack.SUBTYPE_CAPTIONS) } ?: false
        notifyPropertyChanged(20)

        mediaInfo?.let {
            if (mediaInfo?.metadata != null) {
                Timber.i("Updating media info to %s", mediaInfo?.metadata)
            }
        }
        this.mediaInfo = mediaInfo;
        notifyPropertyChanged(74)
        notifyPropertyChanged(146)
        notifyPropertyChanged(139)
    }

    /**
     * Like the other visibility getters, this returns false while mini, whatever the stored flag
     * says.
     */
    val showEpisodesPopup: Boolean
        get() = !mini && hasEpisodes && episodesPopupShown

    val showNextEpisodeButton: Boolean
        get() = !mini && !isLastEpisode && hasEpisodes

    /**
     * Empty when there is no metadata. A series shows its series title rather than the episode
     * title.
     */
    val titleText: String?
        get() {
            if (mediaInfo?.metadata == null) {
                return ""
            }
            return if (hasEpisodes) {
                seriesTitle
            } else {
                mediaInfo?.metadata?.getString(MediaMetadata.KEY_TITLE) ?: ""
            }
        }

    /**
     * Season 2, episode 5, title Pilot gives S2 | E5 "Pilot". The result is empty unless there is
     * metadata, both numbers are nonzero, a title exists and hasEpisodes is set.
     */
    val subtitleText: String
        get() {
            var subtitle = ""
            if (mediaInfo?.metadata != null &&
                !mediaInfo?.metadata!!.getInt("seasonNumber").equals(0) &&
                !mediaInfo?.metadata!!.getInt("episodeNumber").equals(0)) {
                val episodeTitle = mediaInfo?.metadata?.getString(MediaMetadata.KEY_TITLE)
                if (episodeTitle != null && hasEpisodes) {
                    val season = mediaInfo?.metadata?.getInt("seasonNumber")
                    val episode =  mediaInfo?.metadata?.getInt("episodeNumber")
                    subtitle = "S$season | E$episode \"$episodeTitle\""
                }
            }
            return subtitle
        }

    val imageUrl: String?
        get() = if (mediaInfo?.metadata == null) "" else mediaInfo?.metadata!!.getString("thumbnail")

    /**
     * Refreshes the label, closes the data saver and episode popups, then toggles the volume popup
     * with a 150 ms animated layout change. Only when opening does it sync the seek bar to the
     * current cast volume.
     */
    fun onClickVolume(
        view: View,
        volumeSeekBar: SeekBar,
        volumeTextView: FontTextView
    ) {
        volumeTextView.text = castDeviceVolume
        showDataSaverPopup = false
        episodesPopupShown = false
        notifyPropertyChanged(133)
        val transition = AutoTransition().setDuration(150)
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
        volumePopupShown = !volumePopupShown
        notifyPropertyChanged(135)

        if (volumePopupShown) {
            val helper = CastHelper.getInstance(view.context)
            val currentVolumeLevel = helper?.getVolume() ?: 0.0
            // Volume 0.0–1.0 maps to ten steps by truncation: 0.47 gives progress 4, which sends
            // back 0.4. Any earlier listener is detached and the new one attached afterwards, so
            // this assignment does not reach it.
            volumeSeekBar.setOnSeekBarChangeListener(null)
            volumeSeekBar.progress = (currentVolumeLevel * 10).toInt()
            volumeSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    // This fires for any progress change, not only for user drags. For example,
                    // progress 7 sends volume 0.7.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        val helper: CastHelper? = CastHelper.getInstance(seekBar.context)
                        helper?.setVolume(progress / 10.0)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                }
            )
        }
    }

    /**
     * Mirrors onClickVolume: it closes the other popups and then toggles the episode popup with
     * the same animation.
     */
    fun onClickEpisodes(view: View) {
        volumePopupShown = false
        showDataSaverPopup = false
        notifyPropertyChanged(135)
        val transition = AutoTransition().setDuration(150)
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
        episodesPopupShown = !episodesPopupShown
        notifyPropertyChanged(133)
    }

    /**
     * The toggled value goes both to the cast session and to the current profile's saved setting.
     */
    fun onClickCaptionsButton(view: View) {
        captionsEnabled = !captionsEnabled
        notifyPropertyChanged(19)
        val helper: CastHelper? = CastHelper.getInstance(view.context)
        helper?.setCaptionsEnabled(captionsEnabled)

        AccountStore.saveCurrentProfileCaptionSetting(view.context, captionsEnabled)
    }

    /**
     * The constraint field i doubles as the state. When it points at the guideline, the controller
     * expands and i is reset to 0; otherwise it collapses and i points back at the guideline.
     * controllerAndToolbarLayout must not be null.
     */
    fun onClickMiniController(button: View, controllerAndToolbarLayout: ConstraintLayout?) {
        TransitionManager.beginDelayedTransition(controllerAndToolbarLayout!!)
        val context = button.context
        val lp = button.layoutParams as ConstraintLayout.LayoutParams
        val hide = lp.i == R.id.mini_controller_guideline
        setMini(!hide)
        lp.i = if (hide) 0 else R.id.mini_controller_guideline
        button.layoutParams = lp
        updateCastDeviceName(context)
    }

    /**
     * Does nothing when no CastHelper instance is available.
     */
    fun onClickNext(button: View) {
        val castHelper = CastHelper.getInstance(button.context)
        castHelper?.nextInQueue()
    }

    /**
     * The listener receives showNextEpisodeButton and the other values computed with the new mini
     * flag. Collapsing clears all popup flags, so no popup reappears on the next expand.
     */
    fun setMini(mini: Boolean) {
        this.mini = mini
        sizeListener.onSizeChange(mini, showNextEpisodeButton, closeAdIsVisible, imageUrl)
        notifyPropertyChanged(85)
        notifyPropertyChanged(63)
        notifyPropertyChanged(64)
        if (this.mini) {
            volumePopupShown = false
            showDataSaverPopup = false
            episodesPopupShown = false
        }
        notifyPropertyChanged(135)
        notifyPropertyChanged(133)
        notifyPropertyChanged(132)
        notifyPropertyChanged(134)
        sharedViewModel.setCastControlExpanded(!this.mini)
        backPressedCallback.isEnabled = !mini
    }
    fun isMini(): Boolean {
        return mini
    }

    val castDeviceName: String
        get() = "$nowPlayingPrefix $deviceName"
    val expandCollapseDrawable: Int
        get() = if (mini) R.drawable.ic_up_carat_wide else R.drawable.quantum_ic_keyboard_arrow_down_white_36
    val expandCollapseContentDescription: Int
        get() = if (mini) R.string.mr_controller_expand_group else R.string.mr_controller_collapse_group
    val showEpisodesButton: Boolean
        get() = !mini && hasEpisodes
    val showVolumePopup: Boolean
        get() = !mini && volumePopupShown
    val castDeviceVolume: String
        get() = "$deviceName $volumePrefix"

    /**
     * Asks DataSaverPrefUtil for the icon of the current quality, always passing false.
     */
    fun getDataSaverIconWithContext(): Int {
        return DataSaverPrefUtil.getIconForCurrentQuality(false)
    }
}
