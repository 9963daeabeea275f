/*
 * Declares the view references and the view-model slot for the upcoming-episode layout, plus
 * static helpers that inflate that layout or attach to an already inflated view and return the
 * matching binding. episodeThree and both separators are nullable because the narrow binding in
 * this package passes null for them, while the w600dp one fills them. Concrete subclasses fill the
 * fields through the constructor and implement setViewModel; getViewModel just returns whatever
 * was last stored.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;

public abstract class UpcomingEpisodeLayoutBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected UpcomingEpisodeViewModel viewModel;

    @NonNull
    public final LinearLayout episodeOne;

    @Nullable
    public final LinearLayout episodeThree;

    @NonNull
    public final LinearLayout episodeTwo;

    @Nullable
    public final View firstSeparator;

    @Nullable
    public final View secondSeparator;

    @NonNull
    public final TextView titleLayout;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; both subclasses here
     * pass 1, reserved for the view model.
     */
    protected UpcomingEpisodeLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout episodeOne, LinearLayout episodeThree, LinearLayout episodeTwo, View firstSeparator, View secondSeparator, TextView titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.episodeOne = episodeOne;
        this.episodeThree = episodeThree;
        this.episodeTwo = episodeTwo;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static UpcomingEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static UpcomingEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.upcoming_episode_layout, root, attachToRoot, component);
    }

    @NonNull
    public static UpcomingEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static UpcomingEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is neither attached nor given layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.upcoming_episode_layout, null, false, component);
    }

    public static UpcomingEpisodeLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UpcomingEpisodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from upcoming_episode_layout, since that layout
        // id decides which binding class is created.
        return (UpcomingEpisodeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.upcoming_episode_layout);
    }

    @Nullable
    public UpcomingEpisodeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each implementation in this package registers the model as observed field 0, stores it, sets
     * dirty bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable UpcomingEpisodeViewModel viewModel);
}
