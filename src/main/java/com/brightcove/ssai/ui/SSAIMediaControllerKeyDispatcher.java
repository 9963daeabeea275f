/*
 * Turns remote key releases into requests to show the media controls, except a centre press while
 * the skip ad view holds focus, which is left to the skip view instead.
 */
package com.brightcove.ssai.ui;

import android.view.KeyEvent;
import android.view.View;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A default implementation of MediaControllerKeyDispatcher that shows the media controls
 * when a key is released.
 */
@ListensFor(events = {
})
@Emits(events = {
        EventType.SHOW_MEDIA_CONTROLS
})
final class SSAIMediaControllerKeyDispatcher extends AbstractComponent implements MediaControllerKeyDispatcher {

    // The skip ad button; the center key does not show the media controls while it has focus.
    @Nullable public final View skipView;

    public SSAIMediaControllerKeyDispatcher(@NonNull View parent, @NonNull EventEmitter eventEmitter) {
        super(eventEmitter, SSAIMediaControllerKeyDispatcher.class);
        this.skipView = parent.findViewById(com.brightcove.ssai.R.id.text_ad_skip);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only releases emit, so one press and release gives a single event.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (!isSkipFocused()) {
                        eventEmitter.emit(EventType.SHOW_MEDIA_CONTROLS);
                    }
                    break;
                default:
                    eventEmitter.emit(EventType.SHOW_MEDIA_CONTROLS);
                    break;
            }
        }

        // Returns false for every key, whether or not anything was emitted.
        return false;

    }

    // False when the layout has no skip view, so the centre key then always shows the controls.
    public final boolean isSkipFocused() {
        return skipView != null && skipView.hasFocus();
    }
}
