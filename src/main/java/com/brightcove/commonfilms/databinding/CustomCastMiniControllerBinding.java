/*
 * Abstract data-binding class for the custom_cast_mini_controller layout: it holds a reference to
 * each view in that layout plus the CastControllerViewModel, and leaves setViewModel to a concrete
 * subclass. The static inflate and bind methods either create the layout or wrap an existing one.
 * All of them end in the data-binding runtime, which returns the concrete binding registered for
 * this layout id. Callers then reach the views through the public final fields and supply the
 * model through setViewModel.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.cast.CastControllerViewModel;
import com.brightcove.commonfilms.views.ColorMediaRouteButton;
import com.brightcove.commonfilms.views.FontTextView;
import com.google.android.material.button.MaterialButton;

public abstract class CustomCastMiniControllerBinding extends ViewDataBinding {
    /**
     * The current model is null until a subclass stores one in setViewModel; getViewModel only
     * reads it back.
     */
    protected CastControllerViewModel mViewModel;
    
    /**
     * Each view field is final and set once in the constructor, so a binding points at the same
     * view instances for its whole lifetime.
     */
    public final LinearLayout adInProgressView;
    
    public final TextView adText;
    
    public final View bottomExpandedBar;
    
    public final ImageView buttonPlayPauseToggle;
    
    public final ImageView captionsButton;
    
    public final MaterialButton closeAdButton;
    
    public final LinearLayout closeAdLayout;
    
    public final ImageView closeEpisodesIcon;
    
    public final ImageView closeVolumeIcon;
    
    public final ConstraintLayout controlsConstraintLayout;
    
    public final TextView currentTime;
    
    /**
     * This is the binding of an included layout rather than a view, so the views inside it are
     * reached through its own fields.
     */
    public final SeasonPagerPlayerOverlayBinding episodeChooserLayout;
    
    public final ImageView episodesButton;
    
    public final View episodesPopupBackground;
    
    /**
     * FontTextView and ColorMediaRouteButton are this app's own view types; the other fields are
     * platform, AndroidX or Material widgets.
     */
    public final FontTextView episodesTitle;
    
    public final View expandedLayout;
    
    public final ImageView expandedPlayPause;
    
    public final FontTextView expandedSubtitleView;
    
    public final LinearLayout expandedTexts;
    
    public final FontTextView expandedTitleView;
    
    /**
     * loadingSpinner and progressBar are separate ProgressBar instances, and updating one does not
     * affect the other.
     */
    public final ProgressBar loadingSpinner;
    
    public final ColorMediaRouteButton mediaRouteButton;
    
    public final FrameLayout miniControllerAndToolbar;
    
    /**
     * A ConstraintLayout Guideline is an invisible positioning aid that other views are
     * constrained to; it draws nothing itself.
     */
    public final Guideline miniControllerGuideline;
    
    public final LinearLayout next;
    
    public final LinearLayout playerControlsView;
    
    public final ImageView previewImage;
    
    public final FrameLayout previewImageView;
    
    public final ProgressBar progressBar;
    
    public final LinearLayout rewind;
    
    public final ImageView rewindIcon;
    
    /**
     * seekBar and volumeSlider are two separate SeekBar instances that each keep their own
     * progress.
     */
    public final SeekBar seekBar;
    
    public final RelativeLayout seekBarView;
    
    public final MaterialButton skipIntroButton;
    
    public final FontTextView subtitleView;
    
    public final FontTextView titleView;
    
    public final TextView totalTime;
    
    public final View view;
    
    public final View view3;
    
    public final ImageView volumeButton;
    
    public final View volumePopupBackground;
    
    public final SeekBar volumeSlider;
    
    public final FontTextView volumeTitle;
    
    protected CustomCastMiniControllerBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LinearLayout adInProgressView, TextView adText,
                                              View bottomExpandedBar, ImageView buttonPlayPauseToggle,
                                              ImageView captionsButton, MaterialButton closeAdButton, LinearLayout closeAdLayout,
                                              ImageView closeEpisodesIcon, ImageView closeVolumeIcon,
                                              ConstraintLayout controlsConstraintLayout, TextView currentTime,
                                              SeasonPagerPlayerOverlayBinding episodeChooserLayout, ImageView episodesButton,
                                              View episodesPopupBackground, FontTextView episodesTitle,
                                              View expandedLayout, ImageView expandedPlayPause,
                                              FontTextView expandedSubtitleView, LinearLayout expandedTexts,
                                              FontTextView expandedTitleView, ProgressBar loadingSpinner,
                                              ColorMediaRouteButton mediaRouteButton,
                                              FrameLayout miniControllerAndToolbar, Guideline miniControllerGuideline,
                                              LinearLayout next, LinearLayout playerControlsView, ImageView previewImage,
                                              FrameLayout previewImageView, ProgressBar progressBar, LinearLayout rewind,
                                              ImageView rewindIcon, SeekBar seekBar, RelativeLayout seekBarView,
                                              MaterialButton skipIntroButton, FontTextView subtitleView,
                                              FontTextView titleView, TextView totalTime, View view, View view3,
                                              ImageView volumeButton, View volumePopupBackground, SeekBar volumeSlider,
                                              FontTextView volumeTitle) {
        // _localFieldCount tells the base class how many observable objects the concrete subclass
        // may register. The view references are then stored exactly as passed, with no null
        // checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adInProgressView = adInProgressView;
        this.adText = adText;
        this.bottomExpandedBar = bottomExpandedBar;
        this.buttonPlayPauseToggle = buttonPlayPauseToggle;
        this.captionsButton = captionsButton;
        this.closeAdButton = closeAdButton;
        this.closeAdLayout = closeAdLayout;
        this.closeEpisodesIcon = closeEpisodesIcon;
        this.closeVolumeIcon = closeVolumeIcon;
        this.controlsConstraintLayout = controlsConstraintLayout;
        this.currentTime = currentTime;
        this.episodeChooserLayout = episodeChooserLayout;
        this.episodesButton = episodesButton;
        this.episodesPopupBackground = episodesPopupBackground;
        this.episodesTitle = episodesTitle;
        this.expandedLayout = expandedLayout;
        this.expandedPlayPause = expandedPlayPause;
        this.expandedSubtitleView = expandedSubtitleView;
        this.expandedTexts = expandedTexts;
        this.expandedTitleView = expandedTitleView;
        this.loadingSpinner = loadingSpinner;
        this.mediaRouteButton = mediaRouteButton;
        this.miniControllerAndToolbar = miniControllerAndToolbar;
        this.miniControllerGuideline = miniControllerGuideline;
        this.next = next;
        this.playerControlsView = playerControlsView;
        this.previewImage = previewImage;
        this.previewImageView = previewImageView;
        this.progressBar = progressBar;
        this.rewind = rewind;
        this.rewindIcon = rewindIcon;
        this.seekBar = seekBar;
        this.seekBarView = seekBarView;
        this.skipIntroButton = skipIntroButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.totalTime = totalTime;
        this.view = view;
        this.view3 = view3;
        this.volumeButton = volumeButton;
        this.volumePopupBackground = volumePopupBackground;
        this.volumeSlider = volumeSlider;
        this.volumeTitle = volumeTitle;
    }
    
    public CastControllerViewModel getViewModel() {
        return mViewModel;
    }
    
    /**
     * Concrete subclasses store the model in mViewModel and schedule a rebind, so getViewModel
     * reflects the last value set.
     */
    public abstract void setViewModel(CastControllerViewModel viewModel);
    
    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and delegates
     * to the four-argument overload with a null component.
     */
    public static CustomCastMiniControllerBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    /**
     * With no parent, the layout is inflated detached, so the root's layout parameters from the
     * XML are not resolved against any parent.
     */
    public static CustomCastMiniControllerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    /**
     * Wraps a view hierarchy that was already inflated from custom_cast_mini_controller instead of
     * inflating a new one.
     */
    public static CustomCastMiniControllerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static CustomCastMiniControllerBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the views and returns the binding type registered for
        // custom_cast_mini_controller, typed here as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_cast_mini_controller, root, attachToRoot, component);
    }
    
    @Deprecated
    public static CustomCastMiniControllerBinding inflate(LayoutInflater inflater,
                                                          Object component) {
        // Same as the overload above, but with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_cast_mini_controller, null, false, component);
    }
    
    @Deprecated
    public static CustomCastMiniControllerBinding bind(View view, Object component) {
        // The runtime's result is cast to this abstract type; the concrete class is whichever one
        // the runtime maps to this layout.
        return (CustomCastMiniControllerBinding)ViewDataBinding.bind(component, view, R.layout.custom_cast_mini_controller);
    }
}
