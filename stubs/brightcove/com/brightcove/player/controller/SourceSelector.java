/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.controller.SourceSelector (picks
 * the source of a video to play), which no registry here serves.
 */
package com.brightcove.player.controller;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

public interface SourceSelector {
    Source selectSource(Video video) throws NoSourceFoundException;
}
