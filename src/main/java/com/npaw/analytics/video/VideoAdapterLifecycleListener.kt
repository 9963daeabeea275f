/*
 * Base class for observing a video adapter's lifecycle: creation, player and ad adapter
 * registration, start, stop and destruction. Every stage after creation has a pre and a post hook.
 * Every hook has an empty default body, so a subclass overrides only the events it needs.
 */
package com.npaw.analytics.video

import com.npaw.analytics.video.ads.AdAdapter
import com.npaw.analytics.video.player.PlayerAdapter

public abstract class VideoAdapterLifecycleListener {
    public open fun onVideoAdapterCreated(videoAdapter: VideoAdapter) {}

    /**
     * Either adapter may be null, and the hook receives both the incoming and the replaced one.
     */
    public open fun onPlayerAdapterPreRegister(
        videoAdapter: VideoAdapter,
        newPlayerAdapter: PlayerAdapter<*>?,
        oldPlayerAdapter: PlayerAdapter<*>?
    ) {}

    public open fun onPlayerAdapterPostRegister(
        videoAdapter: VideoAdapter,
        newPlayerAdapter: PlayerAdapter<*>?,
        oldPlayerAdapter: PlayerAdapter<*>?
    ) {}

    public open fun onAdAdapterPreRegister(
        videoAdapter: VideoAdapter,
        newAdAdapter: AdAdapter<*>?,
        oldAdAdapter: AdAdapter<*>?
    ) {}

    public open fun onAdAdapterPostRegister(
        videoAdapter: VideoAdapter,
        newAdAdapter: AdAdapter<*>?,
        oldAdAdapter: AdAdapter<*>?
    ) {}

    public open fun onVideoAdapterPreStarted(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPostStarted(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPreStop(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPostStop(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPreDestroyed(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPostDestroyed(videoAdapter: VideoAdapter) {}
}
