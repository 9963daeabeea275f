/*
 * Declares the binding for the player controller layout: final references to the layout's views,
 * with included layouts exposed as their own nested bindings, plus three bindable model variables.
 * A concrete subclass passes the views to the constructor and implements the three setters, while
 * the getters here return whatever was last stored. Callers get an instance either by inflating
 * the layout with the static inflate methods or by attaching to a view that is already inflated
 * with bind. Both paths go through the base class with this layout's resource id and, unless a
 * component is passed in, the default binding component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.player.ThumbTextSeekBar;

public abstract class PlayerControllerBinding extends ViewDataBinding {
    @NonNull
    public final TextView adCountdownTitle;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton backButtonAd;
    @NonNull
    public final ImageButton captions;
    /**
     * Cast route button from the AndroidX media router library, held as a plain view reference
     * like the other fields.
     */
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton castButton;
    @NonNull
    public final LinearLayout controlBottom;
    @NonNull
    public final View controlBottomPaddingTop;
    /**
     * A ConstraintLayout Group draws nothing itself, but changing its visibility applies to every
     * view it references, so this field shows or hides the middle controls together.
     */
    @NonNull
    public final Group controlMiddle;
    @NonNull
    public final ConstraintLayout controlRoot;
    @NonNull
    public final RelativeLayout controlTop;
    @NonNull
    public final FrameLayout controls;
    /**
     * This field, the three after it and ratingView are bindings of included layouts, not views;
     * their views are reached through each binding's own fields.
     */
    @NonNull
    public final com.brightcove.commonfilms.databinding.DataSaverPickerBinding dataSaverPicker;
    @NonNull
    public final com.brightcove.commonfilms.databinding.EndScreenRecsBarBinding endScreenRecsView;
    @NonNull
    public final com.brightcove.commonfilms.databinding.EndScreenBarNewBinding endScreenView;
    @NonNull
    public final com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding episodeChooserLayout;
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final ConstraintLayout forwardStatic;
    @NonNull
    public final TextView forwardText;
    @NonNull
    public final RelativeLayout forwardView;
    @NonNull
    public final LinearLayout nextEpisodeButton;
    @NonNull
    public final ImageView nextEpisodeImage;
    @NonNull
    public final com.brightcove.commonfilms.databinding.RatingViewLayoutBinding ratingView;
    @NonNull
    public final TextView remainingTime;
    @NonNull
    public final ImageView rewindIcon;
    @NonNull
    public final ConstraintLayout rewindStatic;
    @NonNull
    public final TextView rewindText;
    @NonNull
    public final RelativeLayout rewindView;
    @NonNull
    public final TextView seasonEpisodeSelector;
    @NonNull
    public final ThumbTextSeekBar seekBar;
    @NonNull
    public final ImageView seriesCloseIcon;
    @NonNull
    public final TextView seriesTitle;
    @NonNull
    public final Button skipIntroButton;
    @NonNull
    public final TextView textDebug;
    @NonNull
    public final ImageButton togglePlayback;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final LinearLayout topBarAd;
    @NonNull
    public final LinearLayout topBarRightIcons;
    @Bindable
    protected com.brightcove.commonfilms.data.model.ItemViewModel mMetadata;
    @Bindable
    protected com.brightcove.commonfilms.player.EpisodeSelectorModel mEpisodeSelectorModel;
    @Bindable
    protected com.brightcove.commonfilms.player.OfflineVisibilityModel mOfflineVisibilityModel;

    /**
     * The subclass passes the views in the order of these parameters, and each one lands in the
     * field of the same name, so the parameter order and types must match the subclass call
     * exactly.
     */
    protected PlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adCountdownTitle,
        ImageButton backButton,
        ImageButton backButtonAd,
        ImageButton captions,
        androidx.mediarouter.app.MediaRouteButton castButton,
        LinearLayout controlBottom,
        View controlBottomPaddingTop,
        Group controlMiddle,
        ConstraintLayout controlRoot,
        RelativeLayout controlTop,
        FrameLayout controls,
        com.brightcove.commonfilms.databinding.DataSaverPickerBinding dataSaverPicker,
        com.brightcove.commonfilms.databinding.EndScreenRecsBarBinding endScreenRecsView,
        com.brightcove.commonfilms.databinding.EndScreenBarNewBinding endScreenView,
        com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding episodeChooserLayout,
        ImageView forwardIcon,
        ConstraintLayout forwardStatic,
        TextView forwardText,
        RelativeLayout forwardView,
        LinearLayout nextEpisodeButton,
        ImageView nextEpisodeImage,
        com.brightcove.commonfilms.databinding.RatingViewLayoutBinding ratingView,
        TextView remainingTime,
        ImageView rewindIcon,
        ConstraintLayout rewindStatic,
        TextView rewindText,
        RelativeLayout rewindView,
        TextView seasonEpisodeSelector,
        ThumbTextSeekBar seekBar,
        ImageView seriesCloseIcon,
        TextView seriesTitle,
        Button skipIntroButton,
        TextView textDebug,
        ImageButton togglePlayback,
        LinearLayout topBar,
        LinearLayout topBarAd,
        LinearLayout topBarRightIcons
    ) {
        // _localFieldCount sizes the base class's table of observed fields, with one slot for each
        // observable the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.adCountdownTitle = adCountdownTitle;
        this.backButton = backButton;
        this.backButtonAd = backButtonAd;
        this.captions = captions;
        this.castButton = castButton;
        this.controlBottom = controlBottom;
        this.controlBottomPaddingTop = controlBottomPaddingTop;
        this.controlMiddle = controlMiddle;
        this.controlRoot = controlRoot;
        this.controlTop = controlTop;
        this.controls = controls;
        this.dataSaverPicker = dataSaverPicker;
        this.endScreenRecsView = endScreenRecsView;
        this.endScreenView = endScreenView;
        this.episodeChooserLayout = episodeChooserLayout;
        this.forwardIcon = forwardIcon;
        this.forwardStatic = forwardStatic;
        this.forwardText = forwardText;
        this.forwardView = forwardView;
        this.nextEpisodeButton = nextEpisodeButton;
        this.nextEpisodeImage = nextEpisodeImage;
        this.ratingView = ratingView;
        this.remainingTime = remainingTime;
        this.rewindIcon = rewindIcon;
        this.rewindStatic = rewindStatic;
        this.rewindText = rewindText;
        this.rewindView = rewindView;
        this.seasonEpisodeSelector = seasonEpisodeSelector;
        this.seekBar = seekBar;
        this.seriesCloseIcon = seriesCloseIcon;
        this.seriesTitle = seriesTitle;
        this.skipIntroButton = skipIntroButton;
        this.textDebug = textDebug;
        this.togglePlayback = togglePlayback;
        this.topBar = topBar;
        this.topBarAd = topBarAd;
        this.topBarRightIcons = topBarRightIcons;
    }

    /**
     * Abstract, so what a new value triggers is left to the subclass; null is accepted.
     */
    public abstract void setMetadata(@Nullable com.brightcove.commonfilms.data.model.ItemViewModel Metadata);
    @Nullable
    public com.brightcove.commonfilms.data.model.ItemViewModel getMetadata() {
        // Null until a value has been set through the setter.
        return mMetadata;
    }

    public abstract void setEpisodeSelectorModel(@Nullable com.brightcove.commonfilms.player.EpisodeSelectorModel EpisodeSelectorModel);
    @Nullable
    public com.brightcove.commonfilms.player.EpisodeSelectorModel getEpisodeSelectorModel() {
        return mEpisodeSelectorModel;
    }

    public abstract void setOfflineVisibilityModel(@Nullable com.brightcove.commonfilms.player.OfflineVisibilityModel OfflineVisibilityModel);
    @Nullable
    public com.brightcove.commonfilms.player.OfflineVisibilityModel getOfflineVisibilityModel() {
        return mOfflineVisibilityModel;
    }

    @NonNull
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil and returns the binding whose
        // root is the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the inflater does not apply layout parameters from a parent to the
        // inflated root view.
        return ViewDataBinding.<PlayerControllerBinding>inflateInternal(inflater, com.brightcove.commonfilms.R.layout.player_controller, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerControllerBinding>inflateInternal(inflater, com.brightcove.commonfilms.R.layout.player_controller, root, attachToRoot, component);
    }
    public static PlayerControllerBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerControllerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class looks up the binding by this layout id, and the cast assumes the view was
        // inflated from player_controller.
        return (PlayerControllerBinding)bind(component, view, com.brightcove.commonfilms.R.layout.player_controller);
    }
}
