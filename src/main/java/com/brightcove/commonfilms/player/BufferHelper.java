/*
 * Shows or hides a buffering spinner in response to player events. The constructor registers the
 * helper on the emitter for eight event types, and processEvent maps each type to View visibility.
 * The spinner becomes VISIBLE (0) when buffering or play starts or the video is about to change.
 * It becomes GONE (8) when a video is set, content is interrupted, buffering completes, playback
 * has begun or an error occurs.
 */
package com.brightcove.commonfilms.player;

import android.widget.ProgressBar;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

import java.lang.ref.WeakReference;

import yi.a_2;

public final class BufferHelper implements EventListener {
    /**
     * Held weakly so that the listener, which stays registered on the emitter, does not keep the
     * view alive; once the bar has been collected, events are ignored.
     */
    private final WeakReference progressBarRef;

    public BufferHelper(ProgressBar progressBar, EventEmitter eventEmitter) {
        this.progressBarRef = new WeakReference(progressBar);
        eventEmitter.on("didInterruptContent", this);
        eventEmitter.on("bufferingStarted", this);
        eventEmitter.on("bufferingCompleted", this);
        eventEmitter.on("didPlay", this);
        eventEmitter.on("play", this);
        eventEmitter.on("error", this);
        eventEmitter.on("willChangeVideo", this);
        eventEmitter.on("didSetVideo", this);
    }

    @Override
    public void processEvent(Event event) {
        a_2.a.v("Processing event of type %s", event.getType());
        ProgressBar progressBar = (ProgressBar)this.progressBarRef.get();
        if (progressBar != null) {
            ProgressBar spinner = progressBar;
            String type = event.getType();
            if (type != null) {
                switch(type) {
                case "bufferingStarted":
                case "play":
                case "willChangeVideo":
                    a_2.a.v("Setting spinner to VISIBLE");
                    spinner.setVisibility(0);
                    return;
                case "didSetVideo":
                case "didInterruptContent":
                case "bufferingCompleted":
                case "didPlay":
                case "error":
                    a_2.a.v("Setting spinner to GONE");
                    spinner.setVisibility(8);
                    return;
                }
            }

            a_2.a.v("Setting spinner to GONE");
            // A null type or any unlisted type also hides the spinner.
            spinner.setVisibility(8);
        }

    }
}
