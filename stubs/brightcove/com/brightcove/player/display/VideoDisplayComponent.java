/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.display.VideoDisplayComponent
 * (the video view's renderer), which no registry here serves. It renders nothing: it reports the
 * video view's playhead and keeps the listener for timed text frames, which nothing here sends.
 */
package com.brightcove.player.display;

import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.view.BaseVideoView;

public class VideoDisplayComponent {
    private final BaseVideoView videoView;
    private TextInformationFrameListener textInformationFrameListener = TextInformationFrameListener.DISABLED;

    public VideoDisplayComponent(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public long getPlayerCurrentPosition() {
        return videoView.getCurrentPositionLong();
    }

    public void setTextInformationFrameListener(TextInformationFrameListener listener) {
        textInformationFrameListener = listener;
    }
}
