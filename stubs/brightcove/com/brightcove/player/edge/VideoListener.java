/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.edge.VideoListener (the result
 * callback of a catalog look-up), which no registry here serves.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
