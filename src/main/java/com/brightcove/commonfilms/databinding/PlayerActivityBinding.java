/*
 * Declares the binding for the player_activity layout. It gives direct access to a loading
 * ProgressBar, the video view and the nested PlayerControllerBinding for the media controller. It
 * declares no data variables. The static inflate and bind helpers create the concrete binding
 * through ViewDataBinding, using DataBindingUtil's default component when the caller gives none.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public abstract class PlayerActivityBinding extends ViewDataBinding {
    public final ProgressBar loadingSpinner;
    /**
     * A binding of its own for the controller views inside this layout, so callers reach them
     * through it instead of searching the view tree.
     */
    public final PlayerControllerBinding mediaController;
    public final BrightcoveExoPlayerVideoView videoView;

    protected PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingSpinner
        , PlayerControllerBinding mediaController
        , BrightcoveExoPlayerVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingSpinner = loadingSpinner;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }
    /**
     * These overloads forward DataBindingUtil's default component, which is null unless one was
     * set.
     */
    public static PlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.player_activity, root, attachToRoot, component);
    }
    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.player_activity, null, false, component);
    }
    public static PlayerActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerActivityBinding bind(View view, Object component) {

        // Casts the binding found for an already inflated player_activity view.
        return (PlayerActivityBinding)ViewDataBinding.bind(component, view, R.layout.player_activity);
    }
}
