/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.appcompat.BrightcovePlayerActivity
 * (an AppCompatActivity that hosts a video view), which no registry here serves. A subclass sets
 * baseVideoView; the activity tells the view's emitter when it pauses (the view then pauses
 * playback, as the SDK's does) and clears the view when it is destroyed.
 */
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BaseVideoView baseVideoView;

    public BaseVideoView getBaseVideoView() {
        return baseVideoView;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (baseVideoView != null) {
            baseVideoView.getEventEmitter().emit(EventType.ACTIVITY_PAUSED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (baseVideoView != null) {
            baseVideoView.clear();
        }
    }
}
